package iq.almanasa.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String AlmanasaSsoApiBaseUrl = "https://sso.streaming.example/auth/realms/main/protocol/openid-connect/";

  public static final String AlmanasaApiBaseUrl = "https://vod-api.streaming.example/api/";

  public static final String AlmanasaTVApiBaseUrl = "https://api-ms-v2.streaming.example/api/";

  public static final String PaymentUrl = "https://tv.streaming.example/settings?type=account";

  public static final String SSO = "https://sso.streaming.example";

  public static final String APPLICATION_ID = "iq.almanasa.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 27;

  public static final String VERSION_NAME = "3.5.0";
}
