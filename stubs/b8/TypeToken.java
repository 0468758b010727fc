// Stand-in for Gson TypeToken (a type in TypeAdapterFactory; no members are used).
package b8;

public class TypeToken<T> {
}
