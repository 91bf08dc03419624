// Part of the stand-in server (see StandInServer): one request as the handlers see it. The query, a
// url-encoded form, the text parts of a multipart form and the top-level values of a JSON object
// body all land in one parameter map (body values win over the query); multipart file parts are
// kept apart with their file names.
package cn.ralravik.standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    /** A file part of a multipart form. */
    static final class Upload {
        final String fileName;
        final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    /** The body when it is a JSON object, else null. */
    Map<String, Object> json;
    final byte[] body;
    /** "http://host:port" as the client addressed the server. */
    final String base;
    private final HttpExchange exchange;

    Req(HttpExchange exchange, int port) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        path = exchange.getRequestURI().getRawPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host);
        parseForm(exchange.getRequestURI().getRawQuery());
        body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            parseBody(exchange.getRequestHeaders().getFirst("Content-Type"));
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String param(String name) {
        return params.get(name);
    }

    /** The parameter as an int; def when it is missing or not a number. */
    int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private void parseBody(String contentType) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            int b = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
            if (b >= 0) {
                String boundary = contentType.substring(b + 9).split(";")[0].trim();
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
                parseMultipart(boundary);
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{") && !text.startsWith("[") && text.startsWith("%7B")) {
            // a JSON text sent url-encoded as the whole body
            text = decode(text).trim();
        }
        if (text.startsWith("{")) {
            Object value;
            try {
                value = Json.parse(text);
            } catch (IllegalArgumentException e) {
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            json = map;
            for (Map.Entry<String, Object> e : map.entrySet()) {
                Object v = e.getValue();
                if (v == null) {
                    continue;
                }
                params.put(e.getKey(), v instanceof String ? (String) v : Json.write(v));
            }
        } else if (type.isEmpty() || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int partStart = at + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                return; // closing delimiter
            }
            partStart = skipLineEnd(partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                return;
            }
            int partEnd = next;
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            } else if (partEnd >= 1 && body[partEnd - 1] == '\n') {
                partEnd -= 1;
            }
            readPart(partStart, partEnd);
            at = next;
        }
    }

    private void readPart(int start, int end) {
        byte[] blank = {'\r', '\n', '\r', '\n'};
        int headerEnd = indexOf(body, blank, start);
        int dataStart = headerEnd + 4;
        if (headerEnd < 0 || headerEnd > end) {
            return;
        }
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String disposition = null;
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                disposition = line;
            }
        }
        if (disposition == null) {
            return;
        }
        Matcher name = NAME.matcher(disposition);
        if (!name.find()) {
            return;
        }
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        Matcher fileName = FILE_NAME.matcher(disposition);
        if (fileName.find()) {
            files.put(name.group(1), new Upload(fileName.group(1), data));
        } else {
            params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
        }
    }

    private int skipLineEnd(int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
