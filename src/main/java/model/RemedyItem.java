/*
 * Immutable: all four fields are final and set once in the constructor, which stores its arguments
 * without checks.
 */
package model;

/**
 * A chapter of a part.
 */
public final class RemedyItem {
    public final int id;
    public final String name;
    public final String description;
    public final String image;

    public RemedyItem(int id, String name, String description, String image) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
    }
}
