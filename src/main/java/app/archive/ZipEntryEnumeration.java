package app.archive;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Helper class to wrap an Iterator into an Enumeration object; each element
 * is returned as a clone.
 */
public final class ZipEntryEnumeration implements Enumeration {

    public final Iterator iterator;

    /**
     * Construct a new instance of {@code ZipEntryEnumeration}.
     * 
     * @param it the {@link java.util.Iterator} that will be wrapped.
     * @see java.util.Enumeration
     * @see java.util.Iterator
     */
    public ZipEntryEnumeration(Iterator it) {
        super();
        iterator = it;
    }

    @Override
    public final boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public final Object nextElement() {
        // Each call returns a clone, so changes made by callers never reach the wrapped element;
        // an element of any other type throws ClassCastException.
        return (ZipEntryHeader) ((ZipEntryHeader) iterator.next()).clone();
    }
}
