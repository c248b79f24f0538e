package iq.almanasa.stubs;

import iq.almanasa.stubs.StubServer.Reply;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

/**
 * The media that catalogue.json points at, made here in memory, never fetched: clip.m3u8, an HLS
 * playlist of one segment; clip.mp3, that segment, two seconds of silent MPEG-1 Layer III frames (also the titles' progressive stream);
 * NAME.vtt, one WebVTT cue; NAME.png, a small picture in a colour taken from NAME; NAME.html, a
 * page naming NAME.
 */
final class Media {

  /** 32 kbit/s at 32 kHz, mono: 144 bytes and 1152 samples (36 ms) a frame. */
  private static final int FRAMES = 56;
  private static final int FRAME_SIZE = 144;

  private Media() {
  }

  static Reply serve(String name) {
    if (name.equals("clip.m3u8")) {
      String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
          + "#EXTINF:" + FRAMES * 1152 / 32000.0 + ",\nclip.mp3\n#EXT-X-ENDLIST\n";
      return Reply.of("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    }
    if (name.equals("clip.mp3")) return Reply.of("audio/mpeg", silence());
    int dot = name.lastIndexOf('.');
    String base = dot < 0 ? name : name.substring(0, dot);
    if (name.endsWith(".vtt")) {
      String cue = "WEBVTT\n\n00:00:00.000 --> 00:00:02.000\n" + base + "\n";
      return Reply.of("text/vtt; charset=utf-8", cue.getBytes(StandardCharsets.UTF_8));
    }
    if (name.endsWith(".png")) return Reply.of("image/png", picture(base));
    if (name.endsWith(".html")) {
      String page = "<!doctype html><title>" + base + "</title><p>" + base + "</p>";
      return Reply.of("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
    return null;
  }

  /** Frames whose side information is all zero decode to silence. */
  private static byte[] silence() {
    byte[] out = new byte[FRAMES * FRAME_SIZE];
    for (int i = 0; i < out.length; i += FRAME_SIZE) {
      out[i] = (byte) 0xFF;
      out[i + 1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
      out[i + 2] = (byte) 0x18; // 32 kbit/s, 32 kHz, no padding
      out[i + 3] = (byte) 0xC0; // mono
    }
    return out;
  }

  private static byte[] picture(String name) {
    BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(new Color(name.hashCode() & 0xFFFFFF));
    g.fillRect(0, 0, 32, 18);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }
}
