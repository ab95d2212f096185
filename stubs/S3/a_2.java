// Stand-in for Firebase Remote Config's interop (not served here): the host registers rollouts subscribers through it.
package S3;

public interface a_2 {
    void a(String namespace, Object subscriber);
}
