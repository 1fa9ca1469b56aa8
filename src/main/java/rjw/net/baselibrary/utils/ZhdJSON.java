/*
 * Builds a JSON object string by hand from keys added in order. setJson appends the key to a list
 * and stores the value in a map. getJSON rewrites the buffer by walking the list and looking up
 * each value. Nested ZhdJSON values are rendered recursively through their own getJSON.
 */
package rjw.net.baselibrary.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhdJSON {
    private StringBuilder stringBuffer = new StringBuilder();

    /**
     * Keeps insertion order; a key added twice is listed twice, each time with the latest value
     * from the map.
     */
    private List<String> mKeyList;
    private Map<String, Object> mObjectMap;

    public ZhdJSON() {
        mKeyList = new ArrayList<>();
        mObjectMap = new HashMap<>();
    }

    private void formatJSON(List<String> keyList, Map<String, Object> objectMap) {
        // rebuild from scratch so repeated calls don't duplicate output
        stringBuffer.setLength(0);
        stringBuffer.append("{");
        // An empty object closes here because the loop below, which writes the closing brace after
        // the last key, does not run.
        if (keyList.isEmpty()) {
            stringBuffer.append("}");
        }
        for (int i=0; i< keyList.size();i++ ) {
            String key = keyList.get(i);

            Object o = objectMap.get(key);
            // Strings are written between quotes as they are, while numbers and booleans are
            // written bare. For example, a="x" and n=1 give {"a":"x","n":1}.
            if (o instanceof String) {
                stringBuffer.append("\"");
                stringBuffer.append(key);
                stringBuffer.append("\":\"");
                stringBuffer.append(o);
                stringBuffer.append("\"");
            }else if (o instanceof Integer || o instanceof Double || o instanceof Long || o instanceof Float || o instanceof Boolean){
                stringBuffer.append("\"");
                stringBuffer.append(key);
                stringBuffer.append("\":");
                stringBuffer.append(o.toString());
            }else if (o == null || o instanceof ZhdJSON) {
                // A null value is written as an empty object, not as JSON null.
                if (o ==null) {
                    stringBuffer.append("\"");
                    stringBuffer.append(key);
                    stringBuffer.append("\":");
                    stringBuffer.append("{}");
                }else {
                    stringBuffer.append("\"");
                    stringBuffer.append(key);
                    stringBuffer.append("\":");
                    stringBuffer.append(((ZhdJSON) o).getJSON());
                }
            }
            // A comma goes after every entry except the last, which is followed by the closing
            // brace instead.
            if (i != keyList.size()-1) {
                stringBuffer.append(",");
            }else {
                stringBuffer.append("}");
            }
        }
    }

    public String getJSON() {
        formatJSON(mKeyList,mObjectMap);
        return stringBuffer.toString();
    }

    public void setJson(String s, Object ob) {
        mKeyList.add(s);
        mObjectMap.put(s,ob);
    }
}
