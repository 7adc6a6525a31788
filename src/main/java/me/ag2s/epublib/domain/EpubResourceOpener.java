package me.ag2s.epublib.domain;

import app.archive.InMemoryArchive;
import app.archive.ZipEntryHeader;
import entries.EntryRef;
import imageio.MultiRoleAdapter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Adapter implementation of {@link ResourceOpener} to support unified access to EPUB resources.
 * <p>
 * This class wraps two different types of sources for reading EPUB resources:
 * <ul>
 *   <li>An {@link MultiRoleAdapter} (e.g., a zipped EPUB file or in-memory archive)</li>
 *   <li>A filesystem path string (e.g., an unpacked EPUB directory)</li>
 * </ul>
 *
 * Depending on the kind provided at construction time, this class
 * abstracts the retrieval of entry input stream from either source.
 */
public final class EpubResourceOpener implements ResourceOpener {
    /**
     * Indicates the type of resource source being used: 0 for an archive, anything else for a filesystem path.
     */
    public final int kind;

    /**
     * The underlying resource source object. Can be an MultiRoleAdapter or a folder path string.
     * Should be typed accordingly depending on {@link #kind}.
     */
    public final Object source;

    /**
     * Constructs a new EpubResourceOpener wrapping the given source with the specified kind constant.
     *
     * @param source the underlying source object (either MultiRoleAdapter or String path)
     * @param kind   the kind constant indicating the source type (0 for an archive)
     */
    public EpubResourceOpener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Opens an input stream to read the content of the specified resource entry.
     * The behavior depends on the kind of source:
     * <ul>
     *   <li>If source is an MultiRoleAdapter, this method locates the entry in the zip/archive and opens its input stream wrapped in a StreamWrapper.</li>
     *   <li>If source is a folder path string, opens the file system file corresponding to the entry and returns a FileInputStream.</li>
     * </ul>
     *
     * @param entryName the path or name of the resource entry relative to the epub root
     * @return an InputStream to read the entry's content
     * @throws IOException              if an I/O error occurs
     * @throws IllegalStateException    if the entry cannot be found in an epub archive
     */
    @Override
    public final InputStream openStream(String entryName) throws IOException {
        // Only kind 0 reads source as a MultiRoleAdapter; every other value reads it as a String
        // path, so a source of the wrong type fails with a ClassCastException.
        switch (kind) {
            case 0:
                MultiRoleAdapter archive = (MultiRoleAdapter) source;
                final EntryRef entry;


                archive.checkSupportedSource();
                Object target = archive.target;

                if (target instanceof ZipFile) {
                    ZipFile zipFile = (ZipFile) target;
                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    entry = new EntryRef(zipEntry, 24);
                } else if (target instanceof InMemoryArchive) {
                    InMemoryArchive memoryArchive = (InMemoryArchive) target;
                    ZipEntryHeader zipEntryHeader = null;
                    // An IOException from getEntries is passed on to the caller.
                    ZipEntryHeader found = (ZipEntryHeader) memoryArchive.getEntries().get(entryName);
                    if (found != null) {
                        // Cloning keeps later changes to the returned header out of the
                        // archive's own entry map.
                        zipEntryHeader = (ZipEntryHeader) found.clone();
                    }
                    entry = new EntryRef(zipEntryHeader, 24);
                }else{
                    entry = null;
                }

                // Entry is null only when the target is neither a ZipFile nor an InMemoryArchive;
                // the other branches always build an EntryRef, even around a null header.
                if (entry == null) {
                    throw new IllegalStateException("Cannot find entry " + entryName + " in epub file " + archive);
                }

                InputStream inputStream = archive.openZipEntry(entry);
                return new StreamWrapper(inputStream);

            default:
                String path = (String) source;
                File entryFile = resolveInFolder(path, entryName);
                return new FileInputStream(entryFile);
        }

    }

    /**
     * Resolves an entry name against the folder path and makes sure the result stays inside that folder.
     */
    private static File resolveInFolder(String path, String entryName) throws IOException {
        File baseDir = new File(path, "").getCanonicalFile();
        File entryFile = new File(path, entryName).getCanonicalFile();
        String basePath = baseDir.getPath();
        // The trailing separator keeps a sibling folder from passing: with base "/books/a", the
        // path "/books/ab/x" must not match.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // Both paths are canonical, so ".." segments and symbolic links are resolved before this
        // check; an entryName of "../x" lands outside and throws, and an empty entryName resolves
        // to the folder itself, which lacks the trailing separator and also throws.
        if (!entryFile.getPath().startsWith(prefix)) {
            throw new IOException("Entry " + entryName + " is outside of folder " + path);
        }
        return entryFile;
    }
}
