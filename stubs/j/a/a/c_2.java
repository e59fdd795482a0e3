// Stand-in for the permission library's result callbacks.
package j.a.a;

import java.util.List;

public interface c_2 {

    // Permissions granted.
    void b(int requestCode, List<String> perms);

    // Permissions denied.
    void a(int requestCode, List<String> perms);
}
