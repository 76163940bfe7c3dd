/*
 * Three image URLs for one photo, stored as unprefixed columns when embedded in Status.
 */
package im.zico.fancy.api.model;

public class Photo {
    public String imageurl;
    public String largeurl;
    public String thumburl;
}
