package iq.almanasa.stubs;

import iq.almanasa.stubs.StubServer.Reply;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The media that catalogue.json points at, made here in memory, never fetched: clip.m3u8, an HLS
 * master playlist of two variants (360 and 720 lines, each a playlist of one segment, video-H.ts:
 * an MPEG transport stream whose MPEG-2 video declares H lines and holds no picture to decode) and
 * two audio renditions, Arabic and English (each a playlist of clip.mp3), the stream of a live
 * channel and of a title alike; clip.mp3, two seconds of silent MPEG-1 Layer III frames; NAME.vtt,
 * one WebVTT cue; NAME.png, a small picture in a colour taken from NAME; NAME.html, a page naming
 * NAME.
 */
final class Media {

  /** 32 kbit/s at 32 kHz, mono: 144 bytes and 1152 samples (36 ms) a frame. */
  private static final int FRAMES = 56;
  private static final int FRAME_SIZE = 144;

  private Media() {
  }

  static Reply serve(String name) {
    if (name.equals("clip.m3u8")) {
      String master = "#EXTM3U\n#EXT-X-VERSION:3\n" + rendition("Arabic", "ar", "YES") + rendition("English", "en", "NO")
          + "#EXT-X-STREAM-INF:BANDWIDTH=400000,RESOLUTION=640x360,AUDIO=\"audio\"\nvideo-360.m3u8\n"
          + "#EXT-X-STREAM-INF:BANDWIDTH=1200000,RESOLUTION=1280x720,AUDIO=\"audio\"\nvideo-720.m3u8\n";
      return Reply.of("application/vnd.apple.mpegurl", master.getBytes(StandardCharsets.UTF_8));
    }
    Matcher media = Pattern.compile("(video|audio)-(\\w+)\\.m3u8").matcher(name);
    if (media.matches()) {
      String segment = media.group(1).equals("video") ? "video-" + media.group(2) + ".ts" : "clip.mp3";
      String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
          + "#EXTINF:" + FRAMES * 1152 / 32000.0 + ",\n" + segment + "\n#EXT-X-ENDLIST\n";
      return Reply.of("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    }
    if (name.equals("clip.mp3")) return Reply.of("audio/mpeg", silence());
    Matcher video = Pattern.compile("video-(\\d+)\\.ts").matcher(name);
    if (video.matches()) return Reply.of("video/mp2t", transportStream(Integer.parseInt(video.group(1))));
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

  private static String rendition(String name, String language, String isDefault) {
    return "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"" + name + "\",LANGUAGE=\"" + language
        + "\",DEFAULT=" + isDefault + ",AUTOSELECT=YES,URI=\"audio-" + language + ".m3u8\"\n";
  }

  /** PAT, PMT (program 1: MPEG-2 video on PID 0x100) and one PES of a sequence header and a picture start. */
  private static byte[] transportStream(int height) {
    int width = height * 16 / 9;
    byte[] pat = section(0x00, 0x00, 0x01, 0xF0, 0x00);
    byte[] pmt = section(0x02, 0xE1, 0x00, 0xF0, 0x00, 0x02, 0xE1, 0x00, 0xF0, 0x00);
    byte[] pes = bytes(0, 0, 1, 0xE0, 0, 0, 0x80, 0x80, 5, 0x21, 0, 1, 0, 1, // PES, PTS 0
        0, 0, 1, 0xB3, width >> 4, (width & 0xF) << 4 | height >> 8, height & 0xFF, 0x13, 0xFF, 0xFF, 0xE0, 0x18,
        0, 0, 1, 0x00, 0x00, 0x0F, 0xFF, 0xF8, 0, 0, 1, 0xB7);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(packet(0x0000, pat));
    out.writeBytes(packet(0x1000, pmt));
    out.writeBytes(packet(0x0100, pes));
    return out.toByteArray();
  }

  /** A PSI section of table TABLE (id 1, version 0) holding BODY, with its CRC-32/MPEG-2. */
  private static byte[] section(int table, int... body) {
    int length = 5 + body.length + 4;
    ByteBuffer section = ByteBuffer.allocate(1 + 3 + length);
    section.put(new byte[] {0}).put(bytes(table, 0xB0 | length >> 8, length & 0xFF, 0, 1, 0xC1, 0, 0)).put(bytes(body));
    int crc = -1;
    for (int i = 1; i < section.position(); i++) {
      crc ^= (section.get(i) & 0xFF) << 24;
      for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
    }
    return section.putInt(crc).array();
  }

  /** One 188-byte packet of PID starting its payload, padded with 0xFF. */
  private static byte[] packet(int pid, byte[] payload) {
    byte[] packet = new byte[188];
    Arrays.fill(packet, (byte) 0xFF);
    System.arraycopy(bytes(0x47, 0x40 | pid >> 8, pid & 0xFF, 0x10), 0, packet, 0, 4);
    System.arraycopy(payload, 0, packet, 4, payload.length);
    return packet;
  }

  private static byte[] bytes(int... values) {
    byte[] out = new byte[values.length];
    for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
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
