/** Stand-in for Play services' OnFailureListener (tasks). */

package l5;

public interface QueryParamAppenderWithValue {
    void onFailure(Exception exception);
}
