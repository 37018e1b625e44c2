/*
 * Describes one upgrade package and builds the list of packages to install from a directory.
 * listUpgrades keeps the .bin files whose names start with the connected device's machine code. It
 * classifies each file by the type code in its name and reads its version. It then empties the
 * whole list if only a core package is found, or if a core or app version sorts below the version
 * the device reports. Versions are compared as uppercase strings, so they must share one
 * fixed-width format.
 */
package com.dorvovan.oaf.mpos.upgrade;

import com.dorvovan.common.LogUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import org.scf4a.ConnSession;

public class UpgradeFile {

    public PackageType type;
    /**
     * Always set to 0 by listUpgrades.
     */
    public int         interval;
    public String      path;
    public String      version;

    public PackageType getType() {
        return type;
    }

    public int getInterval() {
        return interval;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "FileConfiguration{" +
                "type=" + type +
                ", interval=" + interval +
                ", path='" + path + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    /**
     * 升级包类型
     */
    public enum PackageType {
        /**
         * These codes are matched case-insensitively against characters 2 and 3 of a file name, as
         * returned by parseTypeCode.
         */
        RES("rs"),
        CORE("cr"),
        APP("ap");

        public String code;

        PackageType(String code) {
            this.code = code;
        }
    }

    public static List<UpgradeFile> listUpgrades(String path) {
        List<UpgradeFile> list = new ArrayList<>();
        File upgradeDir = new File(path);

        // Both the file name and the machine code are lowercased before matching, and ConnSession
        // is asked for the machine code once per file.
        for (File upgradeFile : upgradeDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                String fileName = name.toLowerCase();
                // 根据规则过滤
                if ((fileName.startsWith(ConnSession.getInstance().getMachineCode().toLowerCase())
                        && fileName.endsWith(".bin"))) {
                    return true;
                } else {
                    return false;
                }
            }
        })) {
            // Only core and app packages are added; resource packages and unknown codes pass the
            // filter but are skipped.
            if (parseTypeCode(upgradeFile.getName()).equalsIgnoreCase(UpgradeFile.PackageType.CORE.code)) {
                UpgradeFile file = new UpgradeFile();
                file.type = UpgradeFile.PackageType.CORE;
                file.path = upgradeFile.getAbsolutePath();
                file.interval = 0;
                file.version = parseCoreVersion(upgradeFile.getName());
                list.add(file);
            }

            if (parseTypeCode(upgradeFile.getName()).equalsIgnoreCase(PackageType.APP.code)) {
                UpgradeFile file = new UpgradeFile();
                file.type = UpgradeFile.PackageType.APP;
                file.path = upgradeFile.getAbsolutePath();
                file.interval = 0;
                file.version = parseAppVersion(upgradeFile.getName());
                list.add(file);
            }
        }

        // A core package on its own is rejected, so a core upgrade must come with an app package.
        if (list.size() == 1) {
            if (PackageType.CORE.equals(list.get(0).type)) {
                LogUtils.error("只有core的升级包不可升级");
                list.clear();
            }
        }

        // Seventeen F characters; when the device reports this as its app version, the app
        // downgrade check is skipped.
        String defaultAppVersionTmp = "";
        for (int i = 0; i < 17; i++) {
            defaultAppVersionTmp += "F";
        }
        final String defaultAppVersion = defaultAppVersionTmp;

        for (UpgradeFile upgradeFile : list) {
            if (PackageType.CORE.equals(upgradeFile.type)) {
                // This is plain string ordering, e.g. "B" sorts after "A1234" whatever the
                // lengths; one lower version clears every package, not just that one.
                if (upgradeFile.version.toUpperCase().compareTo(ConnSession.getInstance().getFirmwareVersion().toUpperCase()) < 0) {
                    LogUtils.error("即将升级的core版本小于目前版本,from {},to{}", ConnSession.getInstance().getFirmwareVersion(), upgradeFile.version);
                    list.clear();
                    break;
                }
            }

            if (PackageType.APP.equals(upgradeFile.type)) {
                if (!defaultAppVersion.equalsIgnoreCase(ConnSession.getInstance().getAppVersion())) {
                    if (upgradeFile.version.toUpperCase().compareTo(ConnSession.getInstance().getAppVersion().toUpperCase()) < 0) {
                        LogUtils.error("即将升级的APP版本小于目前版本,from {},to{}", ConnSession.getInstance().getAppVersion(), upgradeFile.version);
                        list.clear();
                        break;
                    }
                }
            }
        }

        return list;
    }

    /**
     * 解析出固件版本（扩展名前17位）
     */
    public static String parseCoreVersion(final String filePath) {
        // Takes the 17 characters just before the last dot, so a name needs at least 17 characters
        // before its extension or substring throws.
        int index = filePath.lastIndexOf(".");
        return filePath.substring(index-17, index);
    }

    /**
     * 解析出应用版本（扩展名前16位）
     */
    public static String parseAppVersion(final String filePath) {
        // Works like parseCoreVersion but takes 16 characters.
        int index = filePath.lastIndexOf(".");
        return filePath.substring(index-16, index);
    }

    /**
     * 文件类型，cr，c升级包，ap，a升级包，rs，资源包
     */
    public static String parseTypeCode(final String filePath) {
        // Characters at index 2 and 3, e.g. "xxcr0001.bin" gives "cr".
        return filePath.substring(2, 4);
    }
}
