// Stand-in for Firebase Crashlytics' obfuscated breadcrumb source: takes the handler that
// receives breadcrumbs.
package L3;

public interface b_2 {
    void g(N3.m_2 receiver);
}
