package cn.com.solsato;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.com.ywatch";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "cooperatorNative";

  public static final int VERSION_CODE = 96;

  public static final String VERSION_NAME = "1.2.78";

  public static final String BUILD_DIMENSION = "release";

  public static final boolean USE_BLUE_LOCAL_PRINT = false;

  public static final boolean SHOWCOMPANY = true;

  public static final boolean USE_LOCAL_PRINT = false;

  public static final boolean USEGOOGLE_MAP = true;

  public static final boolean ISUPLOAD = false;

  public static final boolean MAC = false;

  public static final boolean ForceConnTest = false;

  public static final boolean NEED_UPDATA = true;

  public static final boolean buglyDebug = false;
}
