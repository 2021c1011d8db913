/*
 * Holds interceptor settings in public mutable fields, starting from an empty filing policy, no
 * file opener or mapper, zero delay and DISABLED mode, and gives them value semantics. equals,
 * hashCode and toString all read the same six fields, so two builders with the same settings
 * compare equal and hash alike.
 */
package brireren.config;

import kotlin.jvm.internal.Intrinsics;

import fr.speekha.brireren.Mode;
import fr.speekha.brireren.gson.a_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InterceptorBuilder {
    public final List filingPolicy = new ArrayList();
    public Function1 openFile = null;
    public a_2 mapper = null;
    public long simulatedDelay = 0;
    public Mode mode = Mode.DISABLED;
    public final List dynamicCallbacks = new ArrayList();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterceptorBuilder)) {
            return false;
        }
        InterceptorBuilder other = (InterceptorBuilder) obj;
        // Intrinsics.areEqual is null-safe, so an openFile or mapper left null on both sides
        // counts as equal.
        return Intrinsics.areEqual(this.filingPolicy, other.filingPolicy) && Intrinsics.areEqual(this.openFile, other.openFile) && Intrinsics.areEqual(this.mapper, other.mapper) && this.simulatedDelay == other.simulatedDelay && Intrinsics.areEqual(this.mode, other.mode) && Intrinsics.areEqual(this.dynamicCallbacks, other.dynamicCallbacks);
    }

    public final int hashCode() {
        List list = this.filingPolicy;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Function1 valueCallback = this.openFile;
        int hashCode2 = (hashCode + (valueCallback != null ? valueCallback.hashCode() : 0)) * 31;
        a_2 mapper = this.mapper;
        int hashCode3 = (hashCode2 + (mapper != null ? mapper.hashCode() : 0)) * 31;
        long delay = this.simulatedDelay;
        // The long delay is folded to an int by XOR of its two halves: a delay of 4294967296 gives
        // 4294967296 XOR 1, which is 4294967297 and casts to 1.
        int delayHash = (hashCode3 + ((int) (delay ^ (delay >>> 32)))) * 31;
        Mode mode = this.mode;
        int hashCode4 = (delayHash + (mode != null ? mode.hashCode() : 0)) * 31;
        List callbacks = this.dynamicCallbacks;
        // The lists are hashed by content, so adding a policy or callback after storing a builder
        // in a hash set changes its hash.
        return ((hashCode4 + (callbacks != null ? callbacks.hashCode() : 0)) * 31) + 0;
    }

    public final String toString() {
        return "InterceptorBuilder(filingPolicy=" + this.filingPolicy + ", openFile=" + this.openFile + ", mapper=" + this.mapper + ", simulatedDelay=" + this.simulatedDelay + ", mode=" + this.mode + ", dynamicCallbacks=" + this.dynamicCallbacks + ", showSavingErrors=false)";
    }
}
