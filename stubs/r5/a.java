// Stands in for the maker's result callback (r5.a) of its resource API: one call per request.
package r5;

public interface a<T> {
    void onResult(boolean success, String msg, T result);
}
