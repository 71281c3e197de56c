/*
 * Mutable fields with no constructor of its own; callers set each field.
 */
package model;

/**
 * A bookmarked chapter.
 */
public final class BookmarkItem {
    public int id;
    public int typeId;
    public int subTypeId;
    public String name;
    public String image;
}
