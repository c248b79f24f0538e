/*
 * The sign-in server here keeps only the outline of an OpenID Connect provider. Codes and tokens
 * are random strings held in memory for the life of the server, so a restart forgets every
 * session. No client, secret or redirect address is registered or checked.
 */
package iq.almanasa.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import iq.almanasa.stubs.StubServer.Call;
import iq.almanasa.stubs.StubServer.Reply;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the sign-in server (the OIDC realm of AlmanasaSsoApiBaseUrl): discovery, a plain
 * sign-in form that hands out an authorization code, token (authorization_code, refresh_token and
 * password grants), userinfo, end-session and an empty key set. Plain: the usernames and
 * passwords of catalogue.json, random access and refresh tokens kept in memory, no consent and no
 * PKCE check. The ID token is signed HS256 with a key made at start; the app reads its claims
 * (issuer, subject, audience manasa-fe or manasa-client) without checking the signature.
 */
final class SignIn {

  private static final String OIDC = "protocol/openid-connect/";
  private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

  private record Grant(JsonObject user, String client, String nonce) {
  }

  private final StubServer server;
  private final String issuer;
  private final byte[] key = new byte[32];
  private final SecureRandom random = new SecureRandom();
  private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
  private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
  private final Map<String, Grant> codes = new ConcurrentHashMap<>();

  SignIn(StubServer server) {
    this.server = server;
    issuer = server.baseUrl() + "/" + StubServer.SSO.substring(0, StubServer.SSO.length() - 1);
    random.nextBytes(key);
  }

  /** The user whose access token the call carries, or null. */
  JsonObject userOf(Call c) {
    String token = c.bearer();
    return token == null ? null : accessTokens.get(token);
  }

  Reply route(Call c, String p) {
    return switch (p) {
      case ".well-known/openid-configuration" -> Reply.ok(discovery());
      case OIDC + "auth" -> authorize(c);
      case OIDC + "token" -> c.post() ? token(StubServer.form(c.body)) : null;
      case OIDC + "userinfo" -> userinfo(c);
      case OIDC + "logout" -> logout(c);
      case OIDC + "certs" -> Reply.ok(StubServer.obj("keys", new JsonArray()));
      default -> null;
    };
  }

  private JsonObject discovery() {
    JsonObject d = StubServer.obj("issuer", issuer);
    for (String[] endpoint : new String[][] {{"authorization", "auth"}, {"token", "token"},
        {"userinfo", "userinfo"}, {"end_session", "logout"}}) {
      d.addProperty(endpoint[0] + "_endpoint", issuer + "/" + OIDC + endpoint[1]);
    }
    d.addProperty("jwks_uri", issuer + "/" + OIDC + "certs");
    d.add("response_types_supported", JsonParser.parseString("[\"code\"]"));
    d.add("subject_types_supported", JsonParser.parseString("[\"public\"]"));
    // OpenID Connect Discovery requires RS256 in this list, but this stub offers only HS256.
    d.add("id_token_signing_alg_values_supported", JsonParser.parseString("[\"HS256\"]"));
    return d;
  }

  /** GET shows the form, or signs in the login_hint user at once; POST checks the password. */
  private Reply authorize(Call c) {
    Map<String, String> params = new HashMap<>(c.query);
    if (c.post()) params.putAll(StubServer.form(c.body));
    // OAuth 2.0 requires redirect_uri to match an address registered for the client, but here any
    // address is accepted.
    String redirect = params.get("redirect_uri");
    if (redirect == null || !"code".equals(params.get("response_type"))) {
      throw new IllegalArgumentException("redirect_uri and response_type=code are required");
    }
    // In OpenID Connect, login_hint only suggests who is signing in, but here a GET that names a
    // known user signs that user in with no password.
    JsonObject user = c.post() ? check(params.get("username"), params.get("password")) : named(params.get("login_hint"));
    if (user == null) return form(params, c.post());
    String code = secret();
    codes.put(code, new Grant(user, params.get("client_id"), params.get("nonce")));
    String state = params.get("state");
    return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + encode(code)
        + (state == null ? "" : "&state=" + encode(state)));
  }

  private Reply form(Map<String, String> params, boolean failed) {
    StringBuilder html = new StringBuilder("<!doctype html><title>Sign in</title><form method=post>");
    params.remove("password");
    params.remove("username");
    params.forEach((name, value) -> html.append("<input type=hidden name=\"").append(escape(name))
        .append("\" value=\"").append(escape(value)).append("\">"));
    html.append(failed ? "<p>Wrong username or password</p>" : "").append("<input name=username>")
        .append("<input name=password type=password><button>Sign in</button></form>");
    return new Reply(failed ? 401 : 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8), null);
  }

  private Reply token(Map<String, String> form) {
    String client = form.get("client_id");
    switch (String.valueOf(form.get("grant_type"))) {
      case "authorization_code" -> {
        Grant grant = codes.remove(String.valueOf(form.get("code")));
        // A real token endpoint checks that the code was issued to this client and that
        // redirect_uri matches the one sent to the authorization step. This stub compares neither
        // and lets a client_id in the request replace the one stored with the code.
        return grant == null ? invalidGrant() : Reply.ok(issue(grant.user(), client != null ? client : grant.client(), grant.nonce()));
      }
      case "refresh_token" -> {
        JsonObject user = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
        return user == null ? invalidGrant() : Reply.ok(issue(user, client, null));
      }
      case "password" -> {
        JsonObject user = check(form.get("username"), form.get("password"));
        return user == null ? invalidGrant() : Reply.ok(issue(user, client, null));
      }
      default -> {
        return Reply.json(400, StubServer.obj("error", "unsupported_grant_type"));
      }
    }
  }

  private static Reply invalidGrant() {
    return Reply.json(400, StubServer.obj("error", "invalid_grant"));
  }

  /** A token response for the user; its access and refresh tokens are remembered. */
  JsonObject issue(JsonObject user, String clientId, String nonce) {
    String access = secret();
    String refresh = secret();
    accessTokens.put(access, user);
    refreshTokens.put(refresh, user);
    // The scope is fixed whatever was asked for. The access token never lapses after the announced
    // 3600 seconds and stays valid until logout or restart.
    return StubServer.obj("access_token", access, "token_type", "Bearer", "expires_in", 3600, "refresh_token", refresh,
        "id_token", idToken(user, clientId, nonce), "scope", "openid profile email");
  }

  private String idToken(JsonObject user, String clientId, String nonce) {
    long now = System.currentTimeMillis() / 1000;
    // AppAuth wants the client id among the audiences, AuthProcess manasa-fe or manasa-client.
    JsonArray audience = new JsonArray();
    if (clientId != null) audience.add(clientId);
    if (!"manasa-fe".equals(clientId) && !"manasa-client".equals(clientId)) audience.add("manasa-client");
    JsonObject claims = StubServer.obj("iss", issuer, "sub", user.get("sub"), "aud", audience, "iat", now,
        "exp", now + 3600, "preferred_username", user.get("username"));
    if (clientId != null) claims.addProperty("azp", clientId);
    if (nonce != null) claims.addProperty("nonce", nonce);
    String signed = part("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + part(claims.toString());
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      // OpenID Connect keys HS256 ID tokens with the client secret. This key is random, so no
      // client can check the MAC.
      mac.init(new SecretKeySpec(key, "HmacSHA256"));
      return signed + "." + B64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.US_ASCII)));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private Reply userinfo(Call c) {
    JsonObject user = userOf(c);
    // The bearer-token error that userinfo follows belongs in a WWW-Authenticate header, but this
    // stub sends it only as a JSON body.
    if (user == null) return Reply.json(401, StubServer.obj("error", "invalid_token"));
    JsonObject info = user.deepCopy();
    info.remove("password");
    info.add("preferred_username", info.remove("username"));
    // The app reads Subscription as a string that holds a JSON object.
    JsonElement subscription = info.remove("subscription");
    if (subscription != null) info.addProperty("Subscription", subscription.toString());
    return Reply.ok(info);
  }

  /** Ends every token of the user that id_token_hint names, then goes back to the app. */
  private Reply logout(Call c) {
    String[] hint = String.valueOf(c.q("id_token_hint")).split("\\.");
    if (hint.length > 1) {
      // The hint's signature is not checked, and the post_logout_redirect_uri below is not checked
      // against registered addresses either.
      String payload = new String(Base64.getUrlDecoder().decode(hint[1]), StandardCharsets.UTF_8);
      JsonElement sub = JsonParser.parseString(payload).getAsJsonObject().get("sub");
      accessTokens.values().removeIf(u -> u.get("sub").equals(sub));
      refreshTokens.values().removeIf(u -> u.get("sub").equals(sub));
    }
    String back = c.q("post_logout_redirect_uri");
    if (back == null) return Reply.of("text/plain; charset=utf-8", "Signed out".getBytes(StandardCharsets.UTF_8));
    String state = c.q("state");
    return Reply.redirect(back + (state == null ? "" : (back.contains("?") ? "&" : "?") + "state=" + encode(state)));
  }

  private JsonObject check(String username, String password) {
    JsonObject user = named(username);
    return user != null && String.valueOf(password).equals(StubServer.str(user, "password")) ? user : null;
  }

  private JsonObject named(String username) {
    return StubServer.find(server.data.getAsJsonArray("users"), "username", username);
  }

  private String secret() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return B64.encodeToString(bytes);
  }

  private static String part(String json) {
    return B64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }

  private static String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

  private static String escape(String value) {
    return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
