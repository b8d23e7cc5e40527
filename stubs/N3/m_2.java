// Stand-in for Firebase Crashlytics' obfuscated breadcrumb handler: hands breadcrumbs to its core.
package N3;

public class m_2 {
    public o_2 a;
}
