// Stand-in for the app's backend server: the non-API pages it serves — the H5 home whose links
// are the app's luxuryShepi:// deep links, agreement pages, uploaded files, generated images,
// captcha images and the update download.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static stub.server.StubServer.str;

class Pages {
    static final String HOME = "index.html";

    static void serve(StubServer s, StubServer.Req r, HttpExchange ex) throws IOException {
        State st = s.state;
        String path = r.path;
        byte[] out = null;
        String type = "text/html;charset=utf-8";
        synchronized (st) {
            if (path.equals("/h5/" + HOME)) {
                out = home(st).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/h5/agreement/")) {
                JsonElement a = st.seed.getAsJsonObject("agreements").get(path.substring(14));
                if (a != null) out = html(a.getAsJsonArray().get(0).getAsString(),
                        "<p>" + a.getAsJsonArray().get(1).getAsString() + "</p>").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/")) {
                out = st.files.get(path.substring(7));
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            } else if (path.startsWith("/img/")) {
                String name = path.substring(5).replace(".png", "");
                out = png(name.matches("[0-9a-f]{6}") ? new Color(Integer.parseInt(name, 16)) : new Color(name.hashCode() & 0xffffff), null);
                type = "image/png";
            } else if (path.startsWith("/captcha/")) {
                String code = st.imageCodes.get(path.substring(9).replace(".png", ""));
                if (code != null) {
                    out = png(new Color(0xeeeeee), code);
                    type = "image/png";
                }
            } else if (path.startsWith("/download/")) {
                out = ("update package " + path.substring(10)).getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            }
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        StubServer.send(ex, 200, type, out);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** The H5 home: every link is one of the app's deep links. */
    static String home(State st) {
        StringBuilder b = new StringBuilder("<ul>");
        b.append(link("luxuryShepi://home?index=1", "分类筛选"));
        b.append(link("luxuryShepi://home?index=2", "购物车"));
        b.append(link("luxuryShepi://home?index=3", "我的"));
        b.append(link("luxuryShepi://couponCenter", "领券中心"));
        b.append(link("luxuryShepi://pinList?type=1", "拼单列表"));
        b.append(link("luxuryShepi://wallet", "我的钱包"));
        b.append(link("luxuryShepi://activityDetail?id=new&floorType=1", "新品专区"));
        b.append("</ul><h4>推荐商品</h4><ul>");
        for (JsonElement e : st.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            b.append(link("luxuryShepi://goodsInfo?id=" + str(g, "supplyGoodsNo"), str(g, "goodsName")));
        }
        b.append("</ul><h4>拼单</h4><ul>");
        for (JsonElement e : st.arr("wholesales")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "buyPwd").isEmpty()) b.append(link("luxuryShepi://wholesale?id=" + str(w, "id"), str(w, "wholesaleName")));
        }
        return html("首页", b.append("</ul>").toString());
    }

    static String link(String href, String text) {
        return "<li><a href=\"" + href + "\">" + text + "</a></li>";
    }

    /** A small PNG of one colour, with text drawn on it when given. */
    static byte[] png(Color color, String text) throws IOException {
        BufferedImage img = new BufferedImage(text == null ? 64 : 100, text == null ? 64 : 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        if (text != null) {
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
            g.drawString(text, 18, 28);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
