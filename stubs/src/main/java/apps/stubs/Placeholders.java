package apps.stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Placeholder art, fonts and video, made at build or serve time so that the repository holds no binary file: a solid
 * PNG of a colour, a copy of the machine's DejaVuSans font, an empty MP4. A list names them, one per line:
 * {@code <path> <#rrggbb[:WxH] | font | mp4>}. Run as {@code java Placeholders.java <list> <output folder>} (JDK only).
 */
public final class Placeholders {
    public static final String FONT = System.getProperty("placeholder.font",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    private Placeholders() {
    }

    public static void main(String[] args) throws IOException {
        Path list = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        if (!Files.exists(list)) {
            return;
        }
        for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && !parts[0].startsWith("#")) {
                Path file = out.resolve(parts[0]);
                Files.createDirectories(file.getParent());
                Files.write(file, make(parts[1]));
            }
        }
    }

    /** The bytes that a spec stands for: "#rrggbb[:WxH]" a PNG (48x48 by default), "font" the font file, "mp4" an empty video. */
    public static byte[] make(String spec) throws IOException {
        if (spec.equals("font")) {
            return Files.readAllBytes(Paths.get(FONT));
        }
        if (spec.equals("mp4")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream box = new DataOutputStream(bytes);
            box.writeInt(24);
            box.writeBytes("ftypisom");
            box.writeInt(512);
            box.writeBytes("isommp41");
            return bytes.toByteArray();
        }
        String[] colourAndSize = spec.substring(1).split(":");
        String[] size = (colourAndSize.length > 1 ? colourAndSize[1] : "48x48").split("x");
        return png(Integer.parseInt(size[0]), Integer.parseInt(size[1]), Integer.parseInt(colourAndSize[0], 16));
    }

    public static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream png = new DataOutputStream(bytes);
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
