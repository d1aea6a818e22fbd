// Stand-in for Gson's JsonObject: a JSON object tree as Gson reads it into a map.
package c.e.b;

import java.util.LinkedHashMap;

public final class v extends LinkedHashMap<String, Object> {
}
