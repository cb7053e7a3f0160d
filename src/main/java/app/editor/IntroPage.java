/*
 * Holds one page's title, description and image resource id, as read by both pager adapters.
 */
package app.editor;

public class IntroPage {
    public String title;
    public String description;
    public int imageRes;

    public IntroPage(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
