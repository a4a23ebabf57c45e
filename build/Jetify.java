import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Jetifies class files in place, as the Android build's jetifier does for a library built on the
 * support library: renames the android.support classes that ARouter 1.5.2 uses to their androidx
 * names in each constant pool. Run by android-res.sh: java build/Jetify.java FILE.class...
 */
public class Jetify {
    static final String[][] NAMES = {
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    };

    public static void main(String[] files) throws Exception {
        for (String file : files) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(Path.of(file))));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeLong(in.readLong()); // magic, version
            int count = in.readUnsignedShort();
            out.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    case 1: // Utf8
                        String s = in.readUTF();
                        for (String[] name : NAMES) {
                            s = s.replace(name[0], name[1]);
                        }
                        out.writeUTF(s);
                        break;
                    case 5: case 6: // Long, Double: two entries
                        out.writeLong(in.readLong());
                        i++;
                        break;
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        out.writeInt(in.readInt());
                        break;
                    case 15: // MethodHandle
                        out.writeByte(in.readByte());
                        out.writeShort(in.readShort());
                        break;
                    default: // Class, String, MethodType, Module, Package
                        out.writeShort(in.readShort());
                }
            }
            in.transferTo(out);
            Files.write(Path.of(file), bytes.toByteArray());
        }
    }
}
