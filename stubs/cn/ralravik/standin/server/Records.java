// Part of the stand-in server (see StandInServer): the record sync of HTTPConstant.RECORDURL (day
// sport, sleep, mixed sports, GPS points) and the old K6Data/data address. Uploads keep the records
// sent, per user, in memory (a record with the same user and time replaces the old one); downloads
// give back a user's records from the time sent on, oldest first, at most num of them, in the shape
// each data manager parses: day sport and sleep as {"code":"0","result":{"data":"<JSON text>",
// "lastUpdateDay"}}, mixed sports and GPS points as {"code":"0","result":{"data":[...],
// "lastUpdateTime"}}.
package cn.ralravik.standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Records {

    /** One kind of record: the field that orders it, and how a download reply carries it. */
    static final class Kind {
        final String timeField;
        final boolean dataAsText;
        final String lastField;

        Kind(String timeField, boolean dataAsText, String lastField) {
            this.timeField = timeField;
            this.dataAsText = dataAsText;
            this.lastField = lastField;
        }
    }

    static final Kind DAY_SPORT = new Kind("sportDay", true, "lastUpdateDay");
    static final Kind SLEEP = new Kind("startTime", true, "lastUpdateDay");
    static final Kind MIX_SPORT = new Kind("startTime", false, "lastUpdateTime");
    static final Kind GPS_POINT = new Kind("curTime", false, "lastUpdateTime");
    static final Kind K6_DATA = new Kind("startTime", false, null);

    /** kind -> user id -> time -> record */
    private final Map<Kind, Map<String, TreeMap<Comparable<?>, Map<String, Object>>>> store = new HashMap<>();

    /** An upload: the records of the "data" field (a JSON array), or the fields sent as one record. */
    synchronized Map<String, Object> upload(Req req, Kind kind) {
        List<Map<String, Object>> records = recordsOf(req);
        int kept = 0;
        for (Map<String, Object> record : records) {
            Object user = record.get("userId");
            Object time = record.get(kind.timeField);
            if (user == null || time == null) {
                continue;
            }
            userStore(kind, user.toString()).put(sortKey(time), record);
            kept++;
        }
        Map<String, Object> result = Json.object();
        result.put("data", kind.dataAsText ? "[]" : new ArrayList<>());
        result.put("count", kept);
        return ok(result);
    }

    /** A download: userId, the start (the kind's day or time field name, or startTime) and num. */
    synchronized Map<String, Object> download(Req req, Kind kind) {
        String userId = req.param("userId");
        if (userId == null) {
            return error("userId is required");
        }
        String from = req.param(kind == SLEEP ? "sleepDay" : kind.timeField);
        if (from == null) {
            from = req.param("startTime");
        }
        int num = req.intParam("num", 100);
        List<Object> out = new ArrayList<>();
        Object last = from == null ? null : plain(from);
        for (Map<String, Object> record : userStore(kind, userId).values()) {
            Object day = kind == SLEEP ? record.get("sleepDay") : record.get(kind.timeField);
            if (from != null && day != null && compare(sortKey(day), sortKey(from)) < 0) {
                continue;
            }
            if (out.size() >= num) {
                break;
            }
            out.add(record);
            if (day != null) {
                last = day;
            }
        }
        Map<String, Object> result = Json.object();
        result.put("data", kind.dataAsText ? Json.write(out) : out);
        result.put(kind.lastField, last == null ? 0 : last);
        return ok(result);
    }

    /** K6Data/data: stores the "data" records of the user and answers his records in [startTime, endTime]. */
    synchronized Map<String, Object> k6Data(Req req) {
        String userId = req.param("userId");
        if (userId == null) {
            return error("userId is required");
        }
        for (Map<String, Object> record : recordsOf(req)) {
            Object time = record.get(K6_DATA.timeField);
            if (time != null) {
                record.putIfAbsent("userId", userId);
                userStore(K6_DATA, userId).put(sortKey(time), record);
            }
        }
        Comparable<?> start = sortKey(req.param("startTime") == null ? "0" : req.param("startTime"));
        Comparable<?> end = sortKey(req.param("endTime") == null ? String.valueOf(Long.MAX_VALUE) : req.param("endTime"));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Comparable<?>, Map<String, Object>> e : userStore(K6_DATA, userId).entrySet()) {
            if (compare(e.getKey(), start) >= 0 && compare(e.getKey(), end) <= 0) {
                out.add(e.getValue());
            }
        }
        Map<String, Object> reply = Json.object();
        reply.put("code", "0");
        reply.put("data", out);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> recordsOf(Req req) {
        List<Map<String, Object>> records = new ArrayList<>();
        String data = req.param("data");
        if (data != null) {
            try {
                Object parsed = Json.parse(data.trim());
                if (parsed instanceof List) {
                    for (Object item : (List<Object>) parsed) {
                        if (item instanceof Map) {
                            records.add((Map<String, Object>) item);
                        }
                    }
                    return records;
                }
            } catch (IllegalArgumentException e) {
                // not a JSON array: the fields are the record
            }
        }
        Map<String, Object> single = Json.object();
        if (req.json != null) {
            single.putAll(req.json);
        } else {
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                single.put(e.getKey(), plain(e.getValue()));
            }
        }
        if (!single.isEmpty()) {
            records.add(single);
        }
        return records;
    }

    private TreeMap<Comparable<?>, Map<String, Object>> userStore(Kind kind, String userId) {
        return store.computeIfAbsent(kind, k -> new HashMap<>())
                .computeIfAbsent(userId, u -> new TreeMap<>(Records::compare));
    }

    /** Numbers order as numbers, anything else (e.g. "2024-05-01") as text. */
    private static Comparable<?> sortKey(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String s = value.toString().trim();
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    private static int compare(Comparable<?> a, Comparable<?> b) {
        if (a instanceof Double && b instanceof Double) {
            return Double.compare((Double) a, (Double) b);
        }
        return a.toString().compareTo(b.toString());
    }

    /** A form value as a JSON number when it is one, else as text. */
    private static Object plain(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> out = Json.object();
        out.put("code", "0");
        out.put("result", result);
        return out;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> out = Json.object();
        out.put("code", "101");
        out.put("error", message);
        return out;
    }
}
