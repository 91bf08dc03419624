// Part of the stand-in server (see StandInServer): the watch-face service, read from plain files of
// the data folder on every request. For a device id D the folder is faces/D, or faces/default when
// faces/D does not exist:
//   store/<faceid>.properties (title, category 0 or 3..7, type 0 round / 1 rectangular),
//   store/<faceid>.png (preview) and store/<faceid>.bin (the face file);
//   builtin/<id>.properties (editable, showOrder, type) with builtin/<id>.png, whose time of change
//   is the updateTime the app compares.
// devices/D.png (or devices/default.png) is the device picture of appConfig.do. Download counts
// (addWatch.do) are kept in memory and order the "hot" list; "newest" is the highest face ids first.
// Replies are {"code","msg","result"}, code 0 = ok.
package cn.ralravik.standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class FaceCatalogue {

    /** Category keys of the dial store's home page: 1 = hot, 2 = newest, the rest from the files. */
    static final String HOT = "1";
    static final String NEWEST = "2";
    /** How many faces each home-page group shows. */
    static final int HOME_GROUP_SIZE = 6;

    private static final class Face {
        int faceid;
        String title;
        String category;
        int type;
        File preview;
        File file;
    }

    private final File dataDir;
    private final Map<Integer, Integer> downloads = new HashMap<>();

    FaceCatalogue(File dataDir) {
        this.dataDir = dataDir;
    }

    /** appConfig.do?deviceId */
    Map<String, Object> deviceDetail(Req req) {
        String deviceId = req.param("deviceId");
        int id;
        try {
            id = Integer.parseInt(deviceId == null ? "" : deviceId.trim());
        } catch (NumberFormatException e) {
            return reply(1, "deviceId must be a number", null);
        }
        File picture = new File(dataDir, "devices/" + id + ".png");
        if (!picture.isFile()) {
            picture = new File(dataDir, "devices/default.png");
        }
        if (!picture.isFile()) {
            return reply(1, "no picture for device " + id, null);
        }
        Map<String, Object> result = Json.object();
        result.put("deviceId", id);
        result.put("previewUrl", url(req, picture));
        return reply(0, "ok", result);
    }

    /** addWatch.do?id: counts one download of the face. */
    synchronized Map<String, Object> addWatch(Req req) {
        int id = req.intParam("id", -1);
        if (findFace(id) == null) {
            return reply(1, "no face " + id, null);
        }
        int count = downloads.getOrDefault(id, 0) + 1;
        downloads.put(id, count);
        Map<String, Object> result = Json.object();
        result.put("id", id);
        result.put("downloads", count);
        return reply(0, "ok", result);
    }

    /** faces.do: every face of the device, most downloaded first. */
    Map<String, Object> faces(Req req) {
        return page(req, sorted(storeFaces(req.param("deviceId")), HOT));
    }

    /** faceMore.do?sort: the faces of one category (sort 1 = hot, 2 = newest). */
    Map<String, Object> faceMore(Req req) {
        String sort = req.param("sort");
        List<Face> all = storeFaces(req.param("deviceId"));
        if (HOT.equals(sort) || NEWEST.equals(sort)) {
            return page(req, sorted(all, sort));
        }
        List<Face> inCategory = new ArrayList<>();
        for (Face f : sorted(all, NEWEST)) {
            if (f.category.equals(sort)) {
                inCategory.add(f);
            }
        }
        return page(req, inCategory);
    }

    /** faceLatest.do: the newest faces first. */
    Map<String, Object> faceLatest(Req req) {
        return page(req, sorted(storeFaces(req.param("deviceId")), NEWEST));
    }

    /** homefaces.do: {"pageData": {category: [faces]}} with "0" first, then hot, newest, 3..7. */
    Map<String, Object> homeFaces(Req req) {
        List<Face> all = storeFaces(req.param("deviceId"));
        Map<String, Object> groups = Json.object();
        List<String> keys = new ArrayList<>(Arrays.asList("0", HOT, NEWEST, "3", "4", "5", "6", "7"));
        for (String key : keys) {
            List<Face> group = new ArrayList<>();
            if (HOT.equals(key) || NEWEST.equals(key)) {
                group = sorted(all, key);
            } else {
                for (Face f : sorted(all, NEWEST)) {
                    if (f.category.equals(key)) {
                        group.add(f);
                    }
                }
            }
            if (group.isEmpty()) {
                continue;
            }
            List<Object> beans = new ArrayList<>();
            for (Face f : group.subList(0, Math.min(HOME_GROUP_SIZE, group.size()))) {
                beans.add(bean(req, f));
            }
            groups.put(key, beans);
        }
        Map<String, Object> result = Json.object();
        result.put("pageData", groups);
        return reply(0, "ok", result);
    }

    /** faceDetail.do?binId: the title and preview of the store face with that id. */
    Map<String, Object> faceDetail(Req req) {
        int id = req.intParam("binId", -1);
        Face face = findFace(id);
        if (face == null) {
            return reply(1, "no face " + req.param("binId"), null);
        }
        Map<String, Object> result = Json.object();
        result.put("title", face.title);
        result.put("imgUrl", url(req, face.preview));
        return reply(0, "ok", result);
    }

    /** faceConfig.do?deviceId&index: the device's built-in faces (index empty = all). */
    Map<String, Object> faceConfig(Req req) throws IOException {
        String index = req.param("index");
        File dir = new File(deviceFolder(req.param("deviceId")), "builtin");
        List<Object> list = new ArrayList<>();
        for (File props : listSorted(dir, ".properties")) {
            String base = props.getName().substring(0, props.getName().length() - ".properties".length());
            File picture = new File(dir, base + ".png");
            if (!picture.isFile()) {
                continue;
            }
            Properties p = load(props);
            int showOrder = intOf(p, "showOrder", 0);
            if (index != null && !index.trim().isEmpty() && !index.trim().equals(String.valueOf(showOrder))) {
                continue;
            }
            Map<String, Object> bean = Json.object();
            bean.put("id", intOf(p, "id", parseOr(base, 0)));
            bean.put("editable", intOf(p, "editable", 0));
            bean.put("showOrder", showOrder);
            bean.put("type", intOf(p, "type", 0));
            bean.put("updateTime", picture.lastModified());
            bean.put("imgUrl", url(req, picture));
            list.add(bean);
        }
        return reply(0, "ok", list);
    }

    private Map<String, Object> page(Req req, List<Face> faces) {
        int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
        int pageSize = req.intParam("pageSize", 20);
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int from = Math.min(faces.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(faces.size(), from + pageSize);
        List<Object> beans = new ArrayList<>();
        for (Face f : faces.subList(from, to)) {
            beans.add(bean(req, f));
        }
        Map<String, Object> result = Json.object();
        result.put("pageIndex", pageIndex);
        result.put("pageSize", pageSize);
        result.put("total", faces.size());
        result.put("pageData", beans);
        return reply(0, "ok", result);
    }

    /** A FaceMoreDetailBean. */
    private Map<String, Object> bean(Req req, Face f) {
        Map<String, Object> bean = Json.object();
        bean.put("faceid", f.faceid);
        bean.put("title", f.title);
        bean.put("type", f.type);
        bean.put("preview", url(req, f.preview));
        bean.put("file", url(req, f.file));
        bean.put("fileSize", f.file.length());
        return bean;
    }

    private synchronized List<Face> sorted(List<Face> faces, String order) {
        List<Face> copy = new ArrayList<>(faces);
        if (HOT.equals(order)) {
            copy.sort((a, b) -> {
                int byCount = Integer.compare(downloads.getOrDefault(b.faceid, 0), downloads.getOrDefault(a.faceid, 0));
                return byCount != 0 ? byCount : Integer.compare(a.faceid, b.faceid);
            });
        } else {
            copy.sort((a, b) -> Integer.compare(b.faceid, a.faceid));
        }
        return copy;
    }

    private File deviceFolder(String deviceId) {
        if (deviceId != null && deviceId.trim().matches("[0-9A-Za-z_-]+")) {
            File own = new File(dataDir, "faces/" + deviceId.trim());
            if (own.isDirectory()) {
                return own;
            }
        }
        return new File(dataDir, "faces/default");
    }

    private List<Face> storeFaces(String deviceId) {
        return readStore(new File(deviceFolder(deviceId), "store"));
    }

    private Face findFace(int faceid) {
        File[] devices = new File(dataDir, "faces").listFiles(File::isDirectory);
        if (devices == null) {
            return null;
        }
        Arrays.sort(devices);
        for (File device : devices) {
            for (Face f : readStore(new File(device, "store"))) {
                if (f.faceid == faceid) {
                    return f;
                }
            }
        }
        return null;
    }

    private List<Face> readStore(File dir) {
        List<Face> faces = new ArrayList<>();
        for (File props : listSorted(dir, ".properties")) {
            String base = props.getName().substring(0, props.getName().length() - ".properties".length());
            int id = parseOr(base, -1);
            File preview = new File(dir, base + ".png");
            File file = new File(dir, base + ".bin");
            if (id < 0 || !preview.isFile() || !file.isFile()) {
                continue;
            }
            Properties p;
            try {
                p = load(props);
            } catch (IOException e) {
                continue;
            }
            Face f = new Face();
            f.faceid = id;
            f.title = p.getProperty("title", "face_" + id);
            f.category = p.getProperty("category", "0").trim();
            f.type = intOf(p, "type", 0);
            f.preview = preview;
            f.file = file;
            faces.add(f);
        }
        return faces;
    }

    private String url(Req req, File file) {
        String rel = dataDir.toURI().relativize(file.toURI()).getPath();
        return req.base + "/files/" + rel;
    }

    private static File[] listSorted(File dir, String suffix) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static Properties load(File file) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        return p;
    }

    private static int intOf(Properties p, String key, int def) {
        return parseOr(p.getProperty(key), def);
    }

    private static int parseOr(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, Object> reply(int code, String msg, Object result) {
        Map<String, Object> out = Json.object();
        out.put("code", code);
        out.put("msg", msg);
        out.put("result", result);
        return out;
    }
}
