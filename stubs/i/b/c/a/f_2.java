// Stand-in for the string encryptor: decrypts nothing and returns its input unchanged.
package i.b.c.a;

public class f_2 {

    public final Config d = new Config();

    public String a(String encrypted) {
        return encrypted;
    }

    // Nothing is decrypted, so the settings are not kept.
    public static class Config {

        public void a(String algorithm) {
        }

        public void b(String password) {
        }
    }
}
