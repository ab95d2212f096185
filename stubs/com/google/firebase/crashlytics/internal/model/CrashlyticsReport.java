// Stand-in for Crashlytics' report model (not served here): only the process details that ProcessInfoHelper builds.
package com.google.firebase.crashlytics.internal.model;

/**
 * An interface here; Crashlytics' CrashlyticsReport is an abstract AutoValue class.
 */
public interface CrashlyticsReport {
    interface Session {
        interface Event {
            interface Application {
                final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean isDefaultProcess;

                    ProcessDetails(Builder builder) {
                        processName = builder.processName;
                        pid = builder.pid;
                        importance = builder.importance;
                        isDefaultProcess = builder.isDefaultProcess;
                    }

                    public static Builder builder() {
                        return new Builder();
                    }

                    public int getImportance() {
                        return importance;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public String getProcessName() {
                        return processName;
                    }

                    public boolean isDefaultProcess() {
                        return isDefaultProcess;
                    }

                    public static final class Builder {
                        private String processName;
                        private int pid;
                        private int importance;
                        private boolean isDefaultProcess;

                        public Builder setProcessName(String processName) {
                            this.processName = processName;
                            return this;
                        }

                        public Builder setPid(int pid) {
                            this.pid = pid;
                            return this;
                        }

                        public Builder setImportance(int importance) {
                            this.importance = importance;
                            return this;
                        }

                        public Builder setDefaultProcess(boolean isDefaultProcess) {
                            this.isDefaultProcess = isDefaultProcess;
                            return this;
                        }

                        /**
                         * Builds with unset fields left at 0, false or null, where Crashlytics'
                         * AutoValue builder throws IllegalStateException.
                         */
                        public ProcessDetails build() {
                            return new ProcessDetails(this);
                        }
                    }
                }
            }
        }
    }
}
