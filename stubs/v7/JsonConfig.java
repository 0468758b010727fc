// Stand-in for Gson Gson (a type in the adapter interfaces; no members are used).
package v7;

public class JsonConfig {
}
