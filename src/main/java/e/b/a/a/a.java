package e.b.a.a;

// The outlined string concatenation helper.
public class a {
    public static String i(String prefix, Object value) {
        return prefix + value;
    }
}
