package app.process;

import r3.o_2;

/** Rollouts subscriber made from the user metadata that its changes go to. */
public class e_2 {
    public final o_2 userMetadata;

    public e_2(o_2 userMetadata) {
        this.userMetadata = userMetadata;
    }
}
