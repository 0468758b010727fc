/*
 * A plain mutable holder; a new one reads as failed, with success false and imageUrl null.
 */
package app.filter;

/** What came back from a filter step: whether it worked and, from the server, the result's URL. */
public final class FilterResultData {
    public boolean success;
    public String imageUrl;
}
