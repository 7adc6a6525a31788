/*
 * Tag carrying an integer sequence number fixed at construction.
 */
package app.persistence;

public final class Sequenced implements Tag {
    public final int sequence;

    public Sequenced(int sequence) {
        this.sequence = sequence;
    }
}
