// Part of the stand-in server (see StandInServer): update checks, answered from the files of the data
// folder on every request.
//   App: app/<versionCode>_<versionName>.apk. checkApp.do?versionCode answers the newest package as
//   {versionName, versionCode, forces, url} when its versionCode is higher than the one sent, else
//   a null result; forces is the "forces" of app/<versionCode>_<versionName>.properties (0 when
//   unset). /YFit.apk and /YFit_fortest.apk hand out the newest package.
//   Firmware: firmware/<product>/<version>.<ext> (firmware/default/ when there is no folder for the
//   product); getAppInfo.do compares deviceVersion with the newest version there (numbers compared
//   part by part) and answers a one-element list of OtaModel with updateFlag 1 when the file is
//   newer, 0 when not, and type the "type" of <version>.properties beside it (999 = mandatory), or
//   the updateFlag when unset; getNetModuleAppInfo.do does the same from netmodule/.
package cn.ralravik.standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Updates {

    private static final Pattern APP_FILE = Pattern.compile("(\\d+)_(.+)\\.apk");

    private final File dataDir;

    Updates(File dataDir) {
        this.dataDir = dataDir;
    }

    /** checkApp.do?appName&versionCode&tag&test -> BaseEntity<Version>. */
    Map<String, Object> checkApp(Req req) {
        int sent = req.intParam("versionCode", -1);
        if (sent < 0) {
            return Accounts.reply(101, "versionCode is required", null);
        }
        File newest = newestApp();
        if (newest == null) {
            return Accounts.reply(0, "", null);
        }
        Matcher m = APP_FILE.matcher(newest.getName());
        m.matches();
        int code = Integer.parseInt(m.group(1));
        if (code <= sent) {
            return Accounts.reply(0, "", null);
        }
        Map<String, Object> version = Json.object();
        version.put("versionName", m.group(2));
        version.put("versionCode", code);
        version.put("forces", setting(newest, "forces", 0));
        version.put("url", req.base + "/files/app/" + newest.getName());
        return Accounts.reply(0, "", version);
    }

    /** getAppInfo.do -> BaseResultEntity<OtaModel> from firmware/. */
    Map<String, Object> firmware(Req req) {
        return ota(req, "firmware");
    }

    /** getNetModuleAppInfo.do -> BaseResultEntity<OtaModel> from netmodule/. */
    Map<String, Object> netModule(Req req) {
        return ota(req, "netmodule");
    }

    /** The newest app package, or null. */
    File newestApp() {
        File[] files = new File(dataDir, "app").listFiles((d, name) -> APP_FILE.matcher(name).matches());
        File best = null;
        int bestCode = -1;
        if (files != null) {
            for (File f : files) {
                Matcher m = APP_FILE.matcher(f.getName());
                m.matches();
                int code;
                try {
                    code = Integer.parseInt(m.group(1));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (code > bestCode) {
                    bestCode = code;
                    best = f;
                }
            }
        }
        return best;
    }

    private Map<String, Object> ota(Req req, String kind) {
        String deviceVersion = req.param("deviceVersion");
        if (deviceVersion == null || deviceVersion.trim().isEmpty()) {
            return Accounts.reply(101, "deviceVersion is required", new ArrayList<>());
        }
        String product = req.param("product");
        File dir = null;
        if (product != null && product.trim().matches("[0-9A-Za-z_-]+")) {
            dir = new File(dataDir, kind + "/" + product.trim());
        }
        if (dir == null || !dir.isDirectory()) {
            dir = new File(dataDir, kind + "/default");
        }
        File newest = null;
        String newestVersion = null;
        File[] files = dir.listFiles(f -> f.isFile() && !f.getName().endsWith(".properties"));
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                String version = dot > 0 ? name.substring(0, dot) : name;
                if (newestVersion == null || compareVersions(version, newestVersion) > 0) {
                    newestVersion = version;
                    newest = f;
                }
            }
        }
        List<Object> result = new ArrayList<>();
        if (newest != null) {
            int flag = compareVersions(newestVersion, deviceVersion.trim()) > 0 ? 1 : 0;
            Map<String, Object> model = Json.object();
            model.put("version", newestVersion);
            model.put("downloadUrl", req.base + "/files/" + dataDir.toURI().relativize(newest.toURI()).getPath());
            model.put("updateDesc", ("netmodule".equals(kind) ? "Network module " : "Firmware ") + newestVersion);
            model.put("updateFlag", flag);
            model.put("type", setting(newest, "type", flag));
            model.put("size", newest.length());
            result.add(model);
        }
        return Accounts.reply(0, "", result);
    }

    /** An int of the <name less its extension>.properties beside the file, or def when unset. */
    private static int setting(File file, String key, int def) {
        File props = new File(file.getParentFile(), file.getName().replaceAll("\\.[^.]*$", "") + ".properties");
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(props)) {
            p.load(in);
            return Integer.parseInt(p.getProperty(key, String.valueOf(def)).trim());
        } catch (IOException | NumberFormatException e) {
            return def;
        }
    }

    /** Compares the numbers in two version texts part by part ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] pa = a.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        String[] pb = b.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? number(pa[i]) : 0;
            long y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long number(String s) {
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
