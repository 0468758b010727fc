/*
 * Resolves prefix against the default ApiConstants, then parses result into FilterResultData for
 * that URL.
 */
package app.filter;

public final class FilterResults {
    public static FilterResultData loadFilterResult(String prefix, String result) {
        String apiUrl = ApiConstants.getDefault().resolve(prefix);
        return AliyunRequestSigner.parseComicResponse(apiUrl, result);
    }
}
