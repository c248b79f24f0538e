package iq.almanasa.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import iq.almanasa.stubs.StubServer.Call;
import iq.almanasa.stubs.StubServer.Reply;
import java.util.regex.Matcher;

/**
 * Stand-in for the ad server that AlmanasaEpomApi calls on the VOD API's base: ad/clientip answers
 * the caller's address, ad/{key}/{ip} and ad/video/{key} answer the one ad that catalogue.json
 * "ads" holds for that placement key, and 404 with success false for any other key. No targeting,
 * rotation or counting.
 */
final class Ads {

  private final JsonArray ads;

  Ads(JsonArray ads) {
    this.ads = ads;
  }

  Reply route(Call c, String p) {
    if (!c.get() || !p.startsWith("ad/")) return null;
    if (p.equals("ad/clientip")) {
      return Reply.ok(StubServer.obj("clientIp", c.exchange.getRemoteAddress().getAddress().getHostAddress()));
    }
    Matcher m = StubServer.match("ad/video/([^/]+)", p);
    if (m == null) m = StubServer.match("ad/([^/]+)/([^/]+)", p);
    if (m == null) return null;
    JsonObject ad = StubServer.find(ads, "key", m.group(1));
    if (ad == null) return Reply.json(404, StubServer.obj("success", false));
    JsonObject out = ad.deepCopy();
    out.remove("key");
    out.addProperty("success", true);
    return Reply.ok(out);
  }
}
