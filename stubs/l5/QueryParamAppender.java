/** Stand-in for Play services' OnSuccessListener (tasks). */

package l5;

public interface QueryParamAppender {
    void onSuccess(Object result);
}
