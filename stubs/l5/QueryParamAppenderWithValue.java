package l5;

/** Stand-in for Play services' OnFailureListener (tasks). */
public interface QueryParamAppenderWithValue {
    void onFailure(Exception exception);
}
