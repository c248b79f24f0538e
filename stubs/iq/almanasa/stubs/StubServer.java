/*
 * The servers the app calls are replaced here by answers built only from catalogue.json and
 * in-memory changes. The catalogue, plans, pictures and streams are therefore fixed for every
 * caller, and every picture is one drawn by Media.
 */
package iq.almanasa.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement, on this machine, for the servers the app calls: the VOD API (AlmanasaApi, and the
 * ad calls of AlmanasaEpomApi on the same base, see Ads), the live-TV API (AlmanasaTvApi), the
 * voucher activation (VoucherApi's paths) and the sign-in server (see SignIn). One HTTP server on
 * a loopback port. The first path segment is the host that BuildConfig names, so the app reaches
 * it by putting baseUrl() in place of the "https://" of each base URL (the almanasa.server
 * setting). All answers are worked out from catalogue.json next to this class; vouchers used and
 * subscriptions given live in memory, per server instance.
 */
public final class StubServer {

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final String VOD = "vod-api.streaming.example/api/";
  private static final String TV = "api-ms-v2.streaming.example/api/";
  static final String SSO = "sso.streaming.example/auth/realms/main/";
  private static final Pattern IMAGE = Pattern.compile("\"@img/([\\w-]+)\"");

  private static final String[] EXPLORE = {"externalId", "genres", "id", "landscapePoster", "name",
      "originalLanguage", "parentalRating", "portraitPoster", "releaseDate", "titleType", "isPremium"};
  private static final String[] MEDIA = {"id", "name", "image", "portraitPoster", "genres", "order",
      "titleType", "releaseDate", "isPremium"};
  private static final String[] DETAILS = {"casts", "crew", "description", "externalId",
      "fullSourceName", "genres", "id", "landscapePoster", "portraitPoster", "key", "movieDuration",
      "name", "originalName", "parentalRating", "productionsPreview", "releaseDate", "seasonInfos",
      "seriesSeasonsCount", "sourceId", "titleType", "trailerUrl", "videoId", "isPremium"};
  private static final String[] PREVIEW = {"episode", "episodeIndex", "externalId",
      "fullSourceName", "image", "key", "name", "productionType", "releaseDate", "season",
      "sourceId", "titleId", "year"};

  private final HttpServer http;
  final JsonObject data;
  final SignIn signIn;
  private final Ads ads;
  private final Map<String, JsonObject> titles = new LinkedHashMap<>();
  private final Map<String, JsonObject> productions = new LinkedHashMap<>();
  private final Map<String, JsonObject> channels = new LinkedHashMap<>();
  private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

  private StubServer(HttpServer http) throws IOException {
    this.http = http;
    String text;
    try (InputStream in = StubServer.class.getResourceAsStream("catalogue.json")) {
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    text = IMAGE.matcher(text).replaceAll(m -> Matcher.quoteReplacement(image(m.group(1)).toString()));
    data = JsonParser.parseString(text.replace("{server}", baseUrl())).getAsJsonObject();
    signIn = new SignIn(this);
    ads = new Ads(data.getAsJsonArray("ads"));
    prepareTitles();
    prepareChannels();
  }

  /** Starts a server on 127.0.0.1; port 0 takes a free port. */
  public static StubServer start(int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    StubServer server = new StubServer(http);
    http.createContext("/", server::handle);
    http.start();
    return server;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The value for the app's almanasa.server setting. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port();
  }

  public void stop() {
    http.stop(0);
  }

  /** The paths asked for so far, oldest first: what a player loaded. */
  public List<String> requests() {
    return List.copyOf(requests);
  }

  /** An access token for a user of catalogue.json, issued as the token endpoint issues one. */
  public String tokenFor(String username) {
    JsonObject user = find(data.getAsJsonArray("users"), "username", username);
    if (user == null) throw new IllegalArgumentException("No user " + username);
    return str(signIn.issue(user, null, null), "access_token");
  }

  public static void main(String[] args) throws IOException {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("StubServer on " + server.baseUrl() + " (run the app with -Dalmanasa.server="
        + server.baseUrl() + ")");
  }

  // ---- HTTP plumbing ----

  /** One request, its path without the leading slash. */
  static final class Call {
    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> query;
    final String body;

    Call(HttpExchange exchange) throws IOException {
      this.exchange = exchange;
      method = exchange.getRequestMethod();
      path = exchange.getRequestURI().getPath().substring(1);
      query = form(exchange.getRequestURI().getRawQuery());
      body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    boolean get() {
      return method.equals("GET");
    }

    boolean post() {
      return method.equals("POST");
    }

    String q(String name) {
      return query.get(name);
    }

    int num(String name, int fallback) {
      String value = q(name);
      return value == null ? fallback : Integer.parseInt(value);
    }

    String bearer() {
      String header = exchange.getRequestHeaders().getFirst("Authorization");
      return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
    }
  }

  record Reply(int status, String type, byte[] body, String location) {
    static Reply json(int status, JsonElement value) {
      return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8), null);
    }

    static Reply ok(JsonElement value) {
      return json(200, value);
    }

    static Reply error(int status, String message) {
      return json(status, obj("error", message));
    }

    static Reply of(String type, byte[] body) {
      return new Reply(200, type, body, null);
    }

    static Reply redirect(String location) {
      return new Reply(302, "text/plain", new byte[0], location);
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      Call call = new Call(exchange);
      requests.add(call.path);
      reply = route(call);
      if (reply == null) reply = Reply.error(404, "No endpoint " + call.method + " /" + call.path);
    } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
      reply = Reply.error(400, String.valueOf(e.getMessage()));
    } catch (RuntimeException e) {
      reply = Reply.error(500, e.toString());
    }
    exchange.getResponseHeaders().set("Content-Type", reply.type());
    if (reply.location() != null) exchange.getResponseHeaders().set("Location", reply.location());
    exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(reply.body());
    }
  }

  private Reply route(Call c) {
    String p = c.path;
    if (p.startsWith("media/") && c.get()) return Media.serve(p.substring(6));
    if (p.endsWith("vouchers/activate") && c.post()) return activateVoucher(c);
    if (p.endsWith("voucher/distubution/places") && c.get()) return Reply.ok(data.get("voucherPlaces"));
    if (p.endsWith("voucher/sub/check") && c.get()) return checkSubscription(c);
    if (p.startsWith(SSO)) return signIn.route(c, p.substring(SSO.length()));
    if (p.startsWith(VOD)) {
      Reply ad = ads.route(c, p.substring(VOD.length()));
      return ad != null ? ad : vod(c, p.substring(VOD.length()));
    }
    if (p.startsWith(TV)) return tv(c, p.substring(TV.length()));
    return null;
  }

  // ---- VOD API (AlmanasaApi) ----

  private Reply vod(Call c, String p) {
    Matcher m;
    if (c.post() && p.equals("cms/notification")) {
      JsonObject sent = JsonParser.parseString(c.body).getAsJsonObject();
      sent.addProperty("id", UUID.randomUUID().toString());
      return Reply.ok(sent);
    }
    if (!c.get()) return null;
    if (p.equals("genres/getAll")) return Reply.ok(obj("items", data.get("genres")));
    if (p.equals("mobile/home")) return Reply.ok(obj("sections", home()));
    if ((m = match("collection/titles/([^/]+)", p)) != null) {
      JsonObject collection = find(data.getAsJsonArray("collections"), "id", m.group(1));
      if (collection == null) return Reply.error(404, "No collection " + m.group(1));
      return Reply.ok(obj("items", page(views(titlesOf(collection), MEDIA), c)));
    }
    if (p.equals("title/explore")) return explore(c, "", null);
    if ((m = match("title/explore/genre/([^/]+)/([^/]+)", p)) != null) {
      return explore(c, requireType(m.group(2)), m.group(1));
    }
    if ((m = match("title/explore/([^/]+)", p)) != null) {
      // The same path carries a title type or a genre id; the value tells which (genre ids avoid the type codes).
      String type = titleType(m.group(1));
      return type != null ? explore(c, type, null) : explore(c, "", m.group(1));
    }
    if (p.equals("title/search")) {
      if (c.q("searchString") == null) throw new IllegalArgumentException("searchString is required");
      String needle = c.q("searchString").trim().toLowerCase(Locale.ROOT);
      String type = requireType(c.query.getOrDefault("type", ""));
      List<JsonObject> hits = filter(titles.values(), t -> ofType(t, type) && Stream.of(str(t, "originalName"),
          str(t.getAsJsonObject("name"), "englishName"), str(t.getAsJsonObject("name"), "localizedName"))
          .anyMatch(name -> name != null && name.toLowerCase(Locale.ROOT).contains(needle)));
      return Reply.ok(obj("hasResult", !hits.isEmpty(), "result", page(views(hits, EXPLORE), c), "totalHits", hits.size()));
    }
    if (p.equals("streaming/starzplay/token")) {
      Reply denied = requireUser(c);
      return denied != null ? denied : Reply.ok(new JsonPrimitive(drmToken(c)));
    }
    if ((m = match("video/production/(.+)", p)) != null) {
      JsonObject production = productions.get(m.group(1));
      return production == null ? Reply.error(404, "No production " + m.group(1)) : Reply.ok(production(production));
    }
    if ((m = match("production/title/([^/]+)(?:/(\\d+))?", p)) != null) {
      JsonObject title = titles.get(m.group(1));
      if (title == null) return Reply.error(404, "No title " + m.group(1));
      String season = m.group(2);
      List<JsonObject> episodes = filter(objects(title.getAsJsonArray("productions")),
          e -> season == null || season.equals(str(e, "season")));
      return Reply.ok(obj("items", page(views(episodes, PREVIEW), c)));
    }
    if ((m = match("title/([^/]+)", p)) != null) {
      JsonObject title = titles.get(m.group(1));
      return title == null ? Reply.error(404, "No title " + m.group(1)) : Reply.ok(pick(title, DETAILS));
    }
    return null;
  }

  private Reply explore(Call c, String type, String genreId) {
    List<JsonObject> found = filter(titles.values(), t -> ofType(t, type) && (genreId == null
        || objects(t.getAsJsonArray("genres")).stream().anyMatch(g -> genreId.equals(str(g, "id")))));
    return Reply.ok(obj("titles", page(views(found, EXPLORE), c)));
  }

  /** "" for all types, the type for its code or name in catalogue titleTypes, null for anything else. */
  private String titleType(String value) {
    if (value.isEmpty() || value.equals("0")) return "";
    JsonObject types = data.getAsJsonObject("titleTypes");
    if (types.has(value)) return types.get(value).getAsString();
    for (Map.Entry<String, JsonElement> e : types.entrySet()) {
      if (e.getValue().getAsString().equalsIgnoreCase(value)) return e.getValue().getAsString();
    }
    return null;
  }

  private String requireType(String value) {
    String type = titleType(value);
    if (type == null) throw new IllegalArgumentException("Unknown title type " + value);
    return type;
  }

  private static boolean ofType(JsonObject title, String type) {
    return type.isEmpty() || type.equals(str(title, "titleType"));
  }

  private JsonArray home() {
    JsonArray sections = new JsonArray();
    for (JsonObject section : objects(data.getAsJsonArray("sections"))) {
      JsonObject out = pick(section, "id", "viewType");
      JsonArray collections = new JsonArray();
      for (JsonElement id : section.getAsJsonArray("collections")) {
        JsonObject collection = find(data.getAsJsonArray("collections"), "id", id.getAsString());
        List<JsonObject> members = titlesOf(collection);
        JsonObject view = pick(collection, "id", "name", "description", "image");
        view.add("titles", views(members, MEDIA));
        view.addProperty("titlesCount", members.size());
        long seconds = 0;
        for (JsonObject t : members) {
          JsonObject d = t.getAsJsonObject("movieDuration");
          seconds += d.get("hours").getAsLong() * 3600 + d.get("minutes").getAsLong() * 60 + d.get("seconds").getAsLong();
        }
        view.add("duration", obj("hours", seconds / 3600, "minutes", seconds / 60 % 60, "seconds", seconds % 60));
        collections.add(view);
      }
      out.add("collections", collections);
      sections.add(out);
    }
    return sections;
  }

  private List<JsonObject> titlesOf(JsonObject collection) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement id : collection.getAsJsonArray("titles")) out.add(titles.get(id.getAsString()));
    return out;
  }

  private JsonObject production(JsonObject production) {
    JsonObject out = pick(production, "duration", "externalId", "fullSourceName", "introSkip", "key",
        "outroSkip", "sourceId");
    out.add("productionId", production.get("key"));
    out.add("publishedOn", production.get("releaseDate"));
    for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("media").entrySet()) {
      out.add(e.getKey(), e.getValue().deepCopy());
    }
    out.add("fileUrl", out.getAsJsonArray("streams").get(0).getAsJsonObject().get("url"));
    return out;
  }

  /** A DRM token for the pid and the calling user. */
  private String drmToken(Call c) {
    String pid = c.q("pid");
    if (pid == null || pid.isEmpty()) throw new IllegalArgumentException("pid is required");
    String claim = pid + ":" + str(signIn.userOf(c), "sub") + ":" + Instant.now().plus(1, ChronoUnit.HOURS);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(claim.getBytes(StandardCharsets.UTF_8));
  }

  // ---- live-TV API (AlmanasaTvApi) ----

  private Reply tv(Call c, String p) {
    Matcher m;
    if (!c.get()) return null;
    if (p.equals("streaming/starzplay/token/dev")) {
      Reply denied = requireUser(c);
      // The app reads this body as a string that holds a JSON object with the token.
      return denied != null ? denied : Reply.ok(new JsonPrimitive(GSON.toJson(obj("token", drmToken(c)))));
    }
    if (p.equals("v2/channels") || p.equals("v2/channels/")) {
      String category = c.q("categoryId");
      List<JsonObject> found = filter(channels.values(),
          ch -> category == null || category.isEmpty() || category.equals(str(ch, "categoryId")));
      return Reply.ok(obj("items", page(found, c)));
    }
    if ((m = match("v2/channels/([^/]+)", p)) != null) return channel(c, m.group(1));
    if (p.equals("slider")) {
      JsonObject slider = data.getAsJsonObject("slider");
      List<JsonObject> items = new ArrayList<>();
      for (JsonElement id : slider.getAsJsonArray("channels")) {
        items.add(pick(channels.get(id.getAsString()), "id", "name", "poster", "category", "isPremium"));
      }
      return Reply.ok(obj("items", views(items), "key", slider.get("key")));
    }
    if (p.equals("categories")) return Reply.ok(obj("items", data.get("categories")));
    return legacy(c, p);
  }

  private Reply channel(Call c, String id) {
    JsonObject channel = channels.get(id);
    if (channel == null) return Reply.error(404, "No channel " + id);
    if (channel.get("isPremium").getAsBoolean()) {
      Reply denied = requireUser(c);
      if (denied != null) return denied;
      JsonObject user = signIn.userOf(c);
      if (!subscribed(user)) return noSubscription(user);
    }
    return Reply.ok(channel);
  }

  /** The endpoints of the first TV API (groups, lists, sliders, schedules), in its AlmanasaResponse shape; id 0 means all. */
  private Reply legacy(Call c, String p) {
    int group = c.num("id_groups", 0);
    List<JsonObject> rows = new ArrayList<>();
    switch (p) {
      case "groups" -> {
        for (JsonObject category : objects(data.getAsJsonArray("categories"))) {
          JsonObject row = groupFields(new JsonObject(), "", category);
          row.addProperty("id", num(category, "id"));
          rows.add(row);
        }
      }
      case "channels" -> {
        for (JsonObject ch : channels.values()) {
          if (group != 0 && group != num(ch, "categoryId")) continue;
          JsonObject row = channelFields(new JsonObject(), "", ch);
          row.addProperty("id", num(ch, "id"));
          row.addProperty("id_groups", num(ch, "categoryId"));
          rows.add(groupFields(row, "groups_", category(ch)));
        }
      }
      case "custom_list", "sliders" -> {
        for (JsonObject list : objects(data.getAsJsonArray(p.equals("sliders") ? "sliders" : "customLists"))) {
          if (group == 0 || group == list.get("id_groups").getAsInt()) {
            rows.add(pick(list, "id", "id_groups", "name", "name_ar", "view"));
          }
        }
      }
      case "item_list", "slider_items" -> {
        boolean slider = p.equals("slider_items");
        String idKey = slider ? "id_sliders" : "id_custom_list";
        int listId = c.num(idKey, 0);
        JsonObject list = find(data.getAsJsonArray(slider ? "sliders" : "customLists"), "id", String.valueOf(listId));
        if (list == null) return Reply.error(404, "No list " + listId);
        int sort = 0;
        for (JsonElement id : list.getAsJsonArray("channels")) {
          JsonObject ch = channels.get(id.getAsString());
          JsonObject row = groupFields(channelFields(new JsonObject(), "channels_", ch), "groups_", category(ch));
          row.addProperty("id", listId * 1000 + ++sort);
          row.addProperty("id_channels", num(ch, "id"));
          row.addProperty("id_groups", num(ch, "categoryId"));
          row.addProperty(idKey, listId);
          row.add("item_name", ch.getAsJsonObject("name").get("englishName"));
          row.add(slider ? "slide_logo" : "item_logo", ch.getAsJsonObject("poster").get("original"));
          row.add(slider ? "sliders_name" : "custom_list_name", list.get("name"));
          if (!slider) row.add("custom_list_view", list.get("view"));
          row.addProperty("sort", sort);
          rows.add(row);
        }
      }
      case "schedules" -> {
        int channelId = c.num("id_channels", 0);
        for (JsonObject entry : objects(data.getAsJsonArray("schedules"))) {
          JsonObject ch = channels.get(str(entry, "channel"));
          if (channelId != 0 && channelId != num(ch, "id")) continue;
          if (group != 0 && group != num(ch, "categoryId")) continue;
          JsonObject row = pick(entry, "program_name", "program_time");
          row.add("channels_logo_name", ch.get("key"));
          row.add("channels_name_en", ch.getAsJsonObject("name").get("englishName"));
          rows.add(row);
        }
      }
      default -> {
        return null;
      }
    }
    return Reply.ok(obj("api_message", "success", "api_status", 1, "data", views(rows)));
  }

  private static JsonObject channelFields(JsonObject row, String prefix, JsonObject ch) {
    JsonObject logo = ch.getAsJsonObject("logo");
    JsonObject name = ch.getAsJsonObject("name");
    String stream = str(ch.getAsJsonArray("streams").get(0).getAsJsonObject(), "url");
    return fields(row, prefix, "name_ar", str(name, "localizedName"), "name_en", str(name, "englishName"),
        "link", stream, "link2", "", "link3", stream, "link4", "", "logo", str(logo, "original"),
        "logo_name", str(ch, "key"), "mobile_logo", str(logo, "smallThumb"),
        "real_channel_logo", str(logo, "original"), "source_stream", stream);
  }

  private static JsonObject groupFields(JsonObject row, String prefix, JsonObject category) {
    JsonObject icon = category.getAsJsonObject("iconFileId");
    JsonObject name = category.getAsJsonObject("name");
    row.add(prefix + "sorting_index", category.get("order"));
    return fields(row, prefix, "awesome_icon", "fa-tv", "link", "", "logo", str(icon, "original"),
        "main_icon", str(icon, "original"), "mobile_logo", str(icon, "smallThumb"),
        "name_ar", str(name, "localizedName"), "name_en", str(name, "englishName"), "sub_icon", str(icon, "smallThumb"));
  }

  private static JsonObject fields(JsonObject row, String prefix, String... pairs) {
    for (int i = 0; i < pairs.length; i += 2) row.addProperty(prefix + pairs[i], pairs[i + 1]);
    return row;
  }

  private JsonObject category(JsonObject channel) {
    return find(data.getAsJsonArray("categories"), "id", str(channel, "categoryId"));
  }

  // ---- subscriptions and vouchers ----

  private Reply requireUser(Call c) {
    return signIn.userOf(c) == null ? Reply.error(401, "A valid bearer token is required") : null;
  }

  static boolean subscribed(JsonObject user) {
    JsonObject subscription = user.getAsJsonObject("subscription");
    return subscription != null && Instant.parse(str(subscription, "expiryDate")).isAfter(Instant.now());
  }

  /** The body that NoSubscriptionException parses. */
  private Reply noSubscription(JsonObject user) {
    JsonObject subscription = user.getAsJsonObject("subscription");
    return Reply.json(403, obj("subscriptionsForThisContent", data.get("plans"), "error", data.get("noSubscription"),
        "expirationDate", subscription == null ? "" : str(subscription, "expiryDate")));
  }

  private Reply checkSubscription(Call c) {
    Reply denied = requireUser(c);
    if (denied != null) return denied;
    JsonObject user = signIn.userOf(c);
    return subscribed(user) ? Reply.ok(user.get("subscription")) : noSubscription(user);
  }

  /** Checks the code, marks it used and gives the user its subscription; failures answer the body that VoucherException parses. */
  private synchronized Reply activateVoucher(Call c) {
    JsonObject request = JsonParser.parseString(c.body).getAsJsonObject();
    String code = request.has("voucher") ? str(request, "voucher").trim() : "";
    JsonObject user = request.has("ssoUserId") ? find(data.getAsJsonArray("users"), "sub", str(request, "ssoUserId")) : null;
    if (user == null) user = signIn.userOf(c);
    if (user == null) return Reply.error(401, "No user to activate the voucher for");
    JsonObject voucher = find(data.getAsJsonArray("vouchers"), "code", code);
    if (voucher == null) return voucherError(404, code, "VoucherNotFound", "Invalid voucher");
    if (voucher.get("used").getAsBoolean()) return voucherError(409, code, "VoucherAlreadyUsed", "Voucher already used");
    voucher.addProperty("used", true);
    Instant from = subscribed(user) ? Instant.parse(str(user.getAsJsonObject("subscription"), "expiryDate")) : Instant.now();
    JsonObject subscription = obj("type", voucher.get("type"),
        "expiryDate", from.plus(voucher.get("days").getAsLong(), ChronoUnit.DAYS).toString());
    user.add("subscription", subscription);
    return Reply.ok(obj("voucher", code, "name", voucher.get("name"), "subscription", subscription));
  }

  private static Reply voucherError(int status, String code, String type, String title) {
    return Reply.json(status, obj("requestId", UUID.randomUUID(), "details", views(List.of(obj("voucher", code))),
        "type", type, "title", title));
  }

  // ---- catalogue ----

  private void prepareTitles() {
    JsonObject people = data.getAsJsonObject("people");
    for (JsonObject t : objects(data.getAsJsonArray("titles"))) {
      String id = str(t, "id");
      t.add("image", image(id));
      t.add("portraitPoster", image(id + "-portrait"));
      t.add("landscapePoster", image(id + "-landscape"));
      JsonArray genres = new JsonArray();
      for (JsonElement g : t.getAsJsonArray("genres")) {
        JsonObject genre = find(data.getAsJsonArray("genres"), "referenceId", g.getAsString()).deepCopy();
        genre.add("id", genre.get("referenceId"));
        genres.add(genre);
      }
      t.add("genres", genres);
      for (String role : List.of("casts", "crew")) {
        for (JsonObject person : objects(t.getAsJsonArray(role))) {
          people.getAsJsonObject(str(person, "personId")).entrySet().forEach(e -> person.add(e.getKey(), e.getValue()));
        }
      }
      JsonArray previews = new JsonArray();
      int index = 0;
      for (JsonObject production : objects(t.getAsJsonArray("productions"))) {
        String key = str(production, "key");
        production.addProperty("titleId", id);
        // An episode's index reads as its season and its place in it (1001, 1002, 2001), as the app reads it.
        production.addProperty("episodeIndex",
            production.has("season") ? num(production, "season") * 1000 + num(production, "episode") : ++index);
        production.addProperty("productionType", production.has("season") ? "episode" : str(t, "titleType"));
        production.add("image", image(key));
        production.addProperty("sourceId", str(t, "sourceId") + "/" + key);
        production.addProperty("fullSourceName", str(t, "fullSourceName") + "/" + key);
        for (String[] own : new String[][] {{"releaseDate", "releaseDate"}, {"name", "name"}, {"duration", "movieDuration"}}) {
          if (!production.has(own[0])) production.add(own[0], t.get(own[1]));
        }
        production.addProperty("year", Integer.parseInt(str(production, "releaseDate").substring(0, 4)));
        productions.put(key, production);
        // The player asks for an episode by its sourceId (TITLE-SOURCE/KEY).
        productions.put(str(production, "sourceId"), production);
        previews.add(pick(production, PREVIEW));
      }
      t.add("productionsPreview", previews);
      t.add("key", previews.get(0).getAsJsonObject().get("key"));
      t.add("videoId", t.get("key"));
      t.addProperty("seriesSeasonsCount", t.has("seasonInfos") ? t.getAsJsonArray("seasonInfos").size() : 0);
      titles.put(id, t);
    }
  }

  private void prepareChannels() {
    // Live channels play HLS, as the live player loads them; titles play the progressive file.
    JsonElement stream = data.get("liveStream");
    for (JsonObject ch : objects(data.getAsJsonArray("channels"))) {
      String key = str(ch, "key");
      ch.add("logo", image(key + "-logo"));
      ch.add("poster", image(key + "-poster"));
      ch.add("category", category(ch).get("name"));
      ch.addProperty("sourceId", key);
      ch.addProperty("fullSourceName", "live/" + key);
      ch.add("streams", views(List.of(obj("url", stream, "sourceId", key, "pid", key, "scheme", "none"))));
      ch.add("platforms", data.get("platforms"));
      channels.put(str(ch, "id"), ch);
    }
  }

  /** An ImageDto whose sizes are all NAME.png, which Media draws. */
  private JsonObject image(String name) {
    JsonObject image = new JsonObject();
    for (String size : List.of("original", "mediumThumb", "smallThumb")) image.addProperty(size, baseUrl() + "/media/" + name + ".png");
    return image;
  }

  // ---- JSON helpers ----

  /** An object of key, value pairs. */
  static JsonObject obj(Object... pairs) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < pairs.length; i += 2) {
      Object value = pairs[i + 1];
      o.add((String) pairs[i], value instanceof JsonElement e ? e : value instanceof Boolean b ? new JsonPrimitive(b)
          : value instanceof Number n ? new JsonPrimitive(n) : value == null ? JsonNull.INSTANCE : new JsonPrimitive(value.toString()));
    }
    return o;
  }

  static String str(JsonObject o, String key) {
    JsonElement value = o == null ? null : o.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static int num(JsonObject o, String key) {
    return o.get(key).getAsInt();
  }

  static JsonObject find(JsonArray items, String key, String value) {
    for (JsonObject item : objects(items)) {
      if (value != null && value.equals(str(item, key))) return item;
    }
    return null;
  }

  static List<JsonObject> objects(JsonArray items) {
    List<JsonObject> out = new ArrayList<>();
    if (items != null) items.forEach(e -> out.add(e.getAsJsonObject()));
    return out;
  }

  private static List<JsonObject> filter(Iterable<JsonObject> items, Predicate<JsonObject> test) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject item : items) if (test.test(item)) out.add(item);
    return out;
  }

  private static JsonObject pick(JsonObject o, String... keys) {
    JsonObject out = new JsonObject();
    for (String key : keys) if (o.has(key)) out.add(key, o.get(key));
    return out;
  }

  private static JsonArray views(List<JsonObject> items, String... keys) {
    JsonArray out = new JsonArray();
    for (JsonObject item : items) out.add(keys.length == 0 ? item : pick(item, keys));
    return out;
  }

  /** skip items, then at most take (all when take is absent). */
  private static JsonArray page(JsonArray items, Call c) {
    int skip = c.num("skip", 0);
    int take = c.num("take", items.size());
    if (skip < 0 || take < 0) throw new IllegalArgumentException("skip and take must not be negative");
    JsonArray out = new JsonArray();
    for (int i = skip; i < items.size() && i < (long) skip + take; i++) out.add(items.get(i));
    return out;
  }

  private static JsonArray page(List<JsonObject> items, Call c) {
    return page(views(items), c);
  }

  static Matcher match(String regex, String path) {
    Matcher m = Pattern.compile(regex).matcher(path);
    return m.matches() ? m : null;
  }

  static Map<String, String> form(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      out.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
          eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }
}
