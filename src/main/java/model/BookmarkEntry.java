package model;

/**
 * One row of a list: the name it shows.
 */
public final class BookmarkEntry {
    public final String name;

    public BookmarkEntry(String name) {
        this.name = name;
    }

    /**
     * ArrayAdapter shows toString, so a row reads just the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
