// Stand-in for Crashlytics' report model (not served here): only the process details that ProcessInfoHelper builds.
package s3;

public interface F_2 {
    interface e_2 {
        interface d_2 {
            interface a_2 {
                final class c_2 {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean isDefaultProcess;

                    c_2(Builder builder) {
                        processName = builder.processName;
                        pid = builder.pid;
                        importance = builder.importance;
                        isDefaultProcess = builder.isDefaultProcess;
                    }

                    public static Builder a() {
                        return new Builder();
                    }

                    public int b() {
                        return importance;
                    }

                    public int c() {
                        return pid;
                    }

                    public String d() {
                        return processName;
                    }

                    public boolean e() {
                        return isDefaultProcess;
                    }

                    public static final class Builder {
                        private String processName;
                        private int pid;
                        private int importance;
                        private boolean isDefaultProcess;

                        public Builder e(String processName) {
                            this.processName = processName;
                            return this;
                        }

                        public Builder d(int pid) {
                            this.pid = pid;
                            return this;
                        }

                        public Builder c(int importance) {
                            this.importance = importance;
                            return this;
                        }

                        public Builder b(boolean isDefaultProcess) {
                            this.isDefaultProcess = isDefaultProcess;
                            return this;
                        }

                        public c_2 a() {
                            return new c_2(this);
                        }
                    }
                }
            }
        }
    }
}
