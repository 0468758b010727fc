package l5;

/** Stand-in for Play services' OnSuccessListener (tasks). */
public interface QueryParamAppender {
    void onSuccess(Object result);
}
