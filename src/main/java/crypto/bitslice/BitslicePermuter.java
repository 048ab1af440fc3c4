/*
 * Runs one fixed Boolean circuit over the numbered word fields of a shared CipherState and writes
 * the results back into that same state. The constructor stores the state, and transform then
 * executes one straight-line run of AND, OR, XOR and AND-NOT assignments with no branches, loops
 * or shifts. Because only bitwise operators are used, each bit position of the words is computed
 * independently, so every lane of the words passes through the same circuit in one call. Many
 * fields serve both as inputs and as scratch, and some are updated by XOR-ing a computed value
 * into their old contents, which later steps then read. The result therefore depends on the exact
 * order of the assignments and on the contents of the state when the call begins.
 */
package crypto.bitslice;

/**
 * The class is package-private and final, so only code in crypto.bitslice can create one. Its only
 * per-instance data is the state reference, which means two permuters built over the same
 * CipherState work on the same words.
 */
final class BitslicePermuter implements BlockTransform {
    /**
     * This is the caller's object, held by reference and never copied, so every write in transform
     * is visible to anyone else holding it. Two calls on the same state at the same time would
     * interleave their reads and writes.
     */
    private CipherState state;

    /**
     * The argument is not checked here. A null state only shows up when transform reads its first
     * field and throws NullPointerException.
     */
    BitslicePermuter(CipherState cipherState) {
        state= cipherState;
    }

    // One fixed boolean-circuit step over the bitsliced words held in the shared state;
    // the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // w105, w85, w62 and w76 are derived from w44 and w28 before anything else runs. They are
        // read again only when the masks keyed on w36 are built, so they must be computed first,
        // while w62 and w76 still hold these values and have not yet been reused as scratch.
        state.w105 = (state.w44 & state.w28);
        state.w85 = (state.w28 & ~state.w44);
        // w62 works out to w28 AND w44. For example, with w28 = 1 and w44 = 1, w85 = 1 & ~1 = 0
        // and w62 = 1 & ~0 = 1. With w44 = 0, w85 = 1 and w62 = 0.
        state.w62 = (state.w28 & ~state.w85);
        state.w76 = (state.w44 | state.w28);
        // w95 is XOR-ed with w11 in place and then feeds both w87 and w81. w11 is rewritten much
        // later, after the w52 masks, so this step reads the value w11 had on entry.
        state.w95 = (state.w95 ^ state.w11);
        state.w87 = (state.w95 ^ state.w87);
        // w69 first becomes (w87 XOR w69) AND NOT w5, then XOR w59, and the result is folded into
        // w46. This reads w5 as it was on entry, because w5 is updated only after w38 is
        // processed.
        state.w69 = (state.w87 ^ state.w69);
        state.w69 = (state.w69 & ~ state.w5);
        state.w69 = (state.w59 ^ state.w69);
        state.w46 = (state.w69 ^ state.w46);
        state.w81 = (state.w95 ^ state.w81);
        // This is a chain through w129 and w68 that ends by folding a value into w24. w68 is used
        // as a temporary here, and its old value enters the XOR before it is overwritten.
        state.w129 = (state.w81 ^ state.w129);
        state.w68 = (state.w129 ^ state.w68);
        state.w24 = (state.w68 ^ state.w24);
        // w68 is rewritten only after the previous step has consumed its old value to update w24.
        // Swapping these lines would change w24, because w24 would then be built from the new w68.
        state.w68 = (state.w24 & ~ state.w48);
        // From here through the w134 steps, w10 acts as a selector. Terms are masked by w10 or NOT
        // w10, and then usually by w32, and they feed w72, w86, w122, w75, w123 and w134. w10
        // keeps its entry value until it is rewritten in the w29 block, so these reads rely on
        // that order.
        state.w72 = (state.w10 & ~ state.w72);
        state.w72 = (state.w86 ^ state.w72);
        state.w86 = (state.w132 & ~ state.w10);
        state.w86 = (state.w75 ^ state.w86);
        state.w86 = (state.w32 & state.w86);
        state.w122 = (state.w10 & ~ state.w122);
        state.w122 = (state.w127 ^ state.w122);
        state.w75 = (state.w10 & state.w75);
        state.w75 = (state.w71 ^ state.w75);
        state.w75 = (state.w32 & state.w75);
        state.w123 = (state.w10 & state.w123);
        state.w123 = (state.w77 ^ state.w123);
        // w75 now holds w123 XOR (w32 AND (w71 XOR (w10 AND w75))). The next two lines split it by
        // w53 into an OR term (w123) and an AND term (w75), and both are read again much later
        // when w43 and w29 are formed.
        state.w75 = (state.w123 ^ state.w75);
        state.w123 = (state.w53 | state.w75);
        state.w75 = (state.w53 & state.w75);
        state.w134 = (state.w10 & ~ state.w134);
        state.w134 = (state.w133 ^ state.w134);
        state.w86 = (state.w134 ^ state.w86);
        state.w134 = (state.w10 & ~ state.w130);
        state.w134 = (state.w121 ^ state.w134);
        state.w134 = (state.w32 & ~ state.w134);
        state.w134 = (state.w72 ^ state.w134);
        // This selects between w134 and w86 through w53 and folds the result into w47. The old w72
        // was consumed two lines earlier, so w72 is free to reuse as scratch here.
        state.w72 = (state.w134 & ~ state.w53);
        state.w72 = (state.w86 ^ state.w72);
        state.w47 = (state.w72 ^ state.w47);
        // The XOR of the new w47 with w5 goes into w82. w72 is then reused for w47 OR w5, which is
        // the mask read by the w121 chain below.
        state.w72 = (state.w47 ^ state.w5);
        state.w82 = (state.w72 ^ state.w82);
        state.w72 = (state.w47 | state.w5);
        // In this segment w39, w47, w5, w23, w54 and w31 combine into values that are folded into
        // w4, w13, w3 and w18. w23, w54 and w31 act as gating masks, applied either with AND or
        // with AND-NOT.
        state.w121 = (state.w39 & ~ state.w72);
        state.w121 = (state.w23 & ~ state.w121);
        state.w121 = (state.w64 ^ state.w121);
        state.w133 = (state.w47 ^ state.w39);
        state.w77 = (state.w5 & ~ state.w47);
        state.w71 = (state.w77 & ~ state.w23);
        state.w71 = (state.w54 & state.w71);
        state.w66 = (state.w77 ^ state.w66);
        state.w127 = (state.w39 & state.w77);
        state.w129 = (state.w39 & ~ state.w77);
        state.w113 = (state.w129 ^ state.w113);
        state.w113 = (state.w54 & ~ state.w113);
        state.w113 = (state.w121 ^ state.w113);
        state.w121 = (state.w39 & state.w77);
        state.w77 = (state.w39 & state.w77);
        state.w129 = (state.w47 & state.w5);
        state.w121 = (state.w129 ^ state.w121);
        state.w121 = (state.w121 & ~ state.w23);
        state.w81 = (state.w39 & state.w129);
        state.w81 = (state.w72 ^ state.w81);
        state.w81 = (state.w23 | state.w81);
        state.w81 = (state.w64 ^ state.w81);
        state.w129 = (state.w39 & state.w129);
        state.w129 = (state.w47 ^ state.w129);
        state.w129 = (state.w23 | state.w129);
        state.w129 = (state.w128 ^ state.w129);
        state.w129 = (state.w54 & ~ state.w129);
        state.w102 = (state.w47 ^ state.w102);
        state.w128 = (state.w102 & ~ state.w23);
        state.w128 = (state.w54 & state.w128);
        state.w64 = (state.w102 & ~ state.w23);
        // These two lines give w95 = w5 OR w47, because w5 OR (w47 AND NOT w5) reduces to w5 OR
        // w47. For example, w47 = 1 and w5 = 0 gives w72 = 1 and w95 = 1, while w47 = 0 and w5 = 0
        // gives w95 = 0.
        state.w72 = (state.w47 & ~ state.w5);
        state.w95 = (state.w5 | state.w72);
        state.w127 = (state.w95 ^ state.w127);
        state.w64 = (state.w127 ^ state.w64);
        state.w64 = (state.w54 & state.w64);
        state.w64 = (state.w81 ^ state.w64);
        state.w81 = (state.w95 & ~ state.w23);
        state.w81 = (state.w133 ^ state.w81);
        state.w129 = (state.w81 ^ state.w129);
        state.w73 = (state.w95 ^ state.w73);
        state.w73 = (state.w54 & ~ state.w73);
        state.w73 = (state.w66 ^ state.w73);
        state.w73 = (state.w31 & ~ state.w73);
        state.w95 = (state.w39 & state.w95);
        state.w95 = (state.w23 & state.w95);
        state.w95 = (state.w133 ^ state.w95);
        state.w71 = (state.w95 ^ state.w71);
        state.w71 = (state.w31 & state.w71);
        state.w71 = (state.w113 ^ state.w71);
        // The value built in w71 is folded into w4 here, before w71 is overwritten on the next
        // line. The lines that follow derive masks from the updated w4 together with w46 and w24,
        // and most of them stay untouched until w38 and w17 are processed.
        state.w4 = (state.w71 ^ state.w4);
        state.w71 = (state.w46 & ~ state.w4);
        state.w113 = (state.w4 | state.w46);
        state.w95 = (state.w113 & ~ state.w4);
        state.w133 = (state.w46 ^ state.w4);
        state.w66 = (state.w46 & state.w4);
        // w81 reduces to w4 AND NOT w46, because w66 is w46 AND w4. For example, w4 = 1 and w46 =
        // 1 gives w66 = 1 and w81 = 0, while w4 = 1 and w46 = 0 gives w81 = 1.
        state.w81 = (state.w4 & ~ state.w66);
        state.w127 = (state.w24 & ~ state.w4);
        state.w69 = (state.w4 | state.w24);
        state.w59 = (state.w24 & ~ state.w4);
        state.w87 = (state.w39 & ~ state.w72);
        state.w121 = (state.w87 ^ state.w121);
        state.w88 = (state.w121 ^ state.w88);
        state.w88 = (state.w31 & ~ state.w88);
        state.w88 = (state.w129 ^ state.w88);
        // w13 takes the XOR of the w88 chain, which was gated by w31. The updated w13 is read
        // later together with w7 and w1.
        state.w13 = (state.w88 ^ state.w13);
        state.w77 = (state.w72 ^ state.w77);
        state.w77 = (state.w23 & state.w77);
        state.w77 = (state.w102 ^ state.w77);
        state.w128 = (state.w77 ^ state.w128);
        state.w128 = (state.w31 & ~ state.w128);
        state.w128 = (state.w64 ^ state.w128);
        // The folded result goes into w3. w128 and w64 both receive w3 AND NOT w30, and w77
        // receives w3 AND w30. The w52 block later XORs further terms into w128, w64 and w77.
        state.w3 = (state.w128 ^ state.w3);
        state.w128 = (state.w3 & ~ state.w30);
        state.w64 = (state.w3& ~ state.w30);
        state.w77 = (state.w3 & state.w30);
        state.w102 = (state.w39 & state.w72);
        state.w102 = (state.w72 ^ state.w102);
        state.w102 = (state.w23 & state.w102);
        state.w102 = (state.w54 & ~ state.w102);
        state.w102 = (state.w82 ^ state.w102);
        state.w73 = (state.w102 ^ state.w73);
        // w18 is updated by XOR. From here on its new value gates the masks built from w34 and
        // w55.
        state.w18 = (state.w73 ^ state.w18);
        // w53 selects between the w134 and w86 values built in the w10 block, and the result is
        // folded into w56. The updated w56 then drives the next segment, together with w33, w49,
        // w25 and w0.
        state.w134 = (state.w53 & ~ state.w134);
        state.w134 = (state.w86 ^ state.w134);
        state.w56 = (state.w134 ^ state.w56);
        state.w134 = (state.w33 & state.w56);
        state.w86 = (state.w49 & ~ state.w56);
        state.w73 = (state.w33 & state.w86);
        state.w73 = (state.w73 & ~ state.w25);
        // w131 and w116 are updated in place from their own old values, masked by NOT w56 or by
        // w56, and then XOR-ed with w74. Both are read again after w0 gating.
        state.w131 = (state.w131 & ~ state.w56);
        state.w131 = (state.w74 ^ state.w131);
        state.w116 = (state.w116 & state.w56);
        state.w116 = (state.w74 ^ state.w116);
        // w74 is reused for w49 XOR w56, and this value is folded into w99. The old w74 was read
        // on the two lines just above, before this overwrite.
        state.w74 = (state.w49 ^ state.w56);
        state.w99 = (state.w74 ^ state.w99);
        state.w102 = (state.w25 & ~ state.w99);
        state.w82 = (state.w33 & state.w74);
        state.w72 = (state.w33 & state.w74);
        state.w88 = (state.w33 & state.w74);
        state.w88 = (state.w86 ^ state.w88);
        state.w88 = (state.w88 & state.w25);
        state.w88 = (state.w92 ^ state.w88);
        state.w88 = (state.w0 & ~ state.w88);
        state.w74 = (state.w33 & ~ state.w74);
        state.w74 = (state.w49 ^ state.w74);
        state.w102 = (state.w74 ^ state.w102);
        state.w92 = (state.w33 & ~ state.w56);
        state.w92 = (state.w56 ^ state.w92);
        state.w78 = (state.w56 & ~ state.w78);
        state.w78 = (state.w79 ^ state.w78);
        state.w89 = (state.w56 & ~ state.w89);
        state.w89 = (state.w83 ^ state.w89);
        state.w89 = (state.w0 & state.w89);
        state.w89 = (state.w116 ^ state.w89);
        // w26 is updated by XOR with the w0-gated w89 chain. Its new value gates several of the
        // w12-dependent terms later on.
        state.w26 = (state.w89 ^ state.w26);
        state.w104 = (state.w104 & ~ state.w56);
        state.w104 = (state.w83 ^ state.w104);
        state.w104 = (state.w0 & state.w104);
        state.w104 = (state.w131 ^ state.w104);
        // w22 is folded here, and its new value is read at once: w104 becomes w22 OR w81, using
        // the w81 mask from the w4 block, and w131 becomes w22 OR w30.
        state.w22 = (state.w104 ^ state.w22);
        state.w104 = (state.w22 | state.w81);
        state.w131 = (state.w22 | state.w30);
        state.w83 = (state.w56 | state.w49);
        state.w97 = (state.w83 ^ state.w97);
        state.w80 = (state.w97 ^ state.w80);
        state.w73 = (state.w97 ^ state.w73);
        state.w73 = (state.w0 & state.w73);
        state.w97 = (state.w33 & state.w83);
        state.w97 = (state.w86 ^ state.w97);
        state.w89 = (state.w97 & state.w25);
        state.w82 = (state.w83 ^ state.w82);
        state.w82 = (state.w25 & ~ state.w82);
        state.w82 = (state.w74 ^ state.w82);
        state.w82 = (state.w0 & ~ state.w82);
        state.w82 = (state.w102 ^ state.w82);
        // The result is masked with NOT w41 while w41 still holds its entry value. w41 is updated
        // only after w38 has been processed.
        state.w82 = (state.w82 & ~ state.w41);
        state.w102 = (state.w83 & ~ state.w56);
        state.w116 = (state.w33 & ~ state.w102);
        state.w116 = (state.w25 & ~ state.w116);
        state.w79 = (state.w33 & ~ state.w102);
        state.w79 = (state.w86 ^ state.w79);
        state.w79 = (state.w79 & ~ state.w25);
        state.w79 = (state.w97 ^ state.w79);
        state.w79 = (state.w0 & ~ state.w79);
        state.w65 = (state.w102 ^ state.w65);
        state.w65 = (state.w25 | state.w65);
        state.w65 = (state.w99 ^ state.w65);
        state.w99 = (state.w56 & ~ state.w49);
        state.w97 = (state.w33& state.w99);
        state.w99 = (state.w33& state.w99);
        state.w99 = (state.w102 ^ state.w99);
        state.w99 = (state.w25 & ~ state.w99);
        state.w99 = (state.w74 ^ state.w99);
        state.w99 = (state.w0& state.w99);
        state.w99 = (state.w65 ^ state.w99);
        state.w82 = (state.w99 ^ state.w82);
        // w53 is updated by XOR. Its earlier reads in the w10 and w47 steps saw the entry value,
        // while the later reads, when w16 and w5 are built, see this new value.
        state.w53 = (state.w82 ^ state.w53);
        state.w124 = (state.w56 & ~ state.w124);
        state.w124 = (state.w103 ^ state.w124);
        state.w124 = (state.w0 & ~ state.w124);
        state.w124 = (state.w78 ^ state.w124);
        state.w124 = (state.w124 ^ state.w10);
        state.w63 = (state.w63 & state.w56);
        state.w63 = (state.w60 ^ state.w63);
        state.w63 = (state.w0 & ~ state.w63);
        state.w60 = (state.w33 & state.w56);
        state.w110 = (state.w56 & ~ state.w110);
        state.w110 = (state.w108 ^ state.w110);
        state.w63 = (state.w110 ^ state.w63);
        // w36 is folded here. The next run of lines combines it with w28, w44, w70, w126, w85 and
        // w105 into masks that are applied once w52 is known.
        state.w36 = (state.w63 ^ state.w36);
        state.w63 = (state.w36 | state.w70);
        state.w63 = (state.w44 ^ state.w63);
        state.w76 = (state.w36 | state.w76);
        state.w76 = (state.w126 ^ state.w76);
        state.w110 = (state.w28 & ~ state.w36);
        state.w110 = (state.w105 ^ state.w110);
        state.w108 = (state.w36 | state.w85);
        state.w108 = (state.w126 ^ state.w108);
        state.w78 = (state.w126 & ~ state.w36);
        state.w78 = (state.w62 ^ state.w78);
        state.w62 = (state.w36 | state.w44);
        // w62 becomes (w36 OR w44) XOR w44, which equals w36 AND NOT w44. For example, w36 = 1 and
        // w44 = 1 gives 1 XOR 1 = 0, while w36 = 1 and w44 = 0 gives 1.
        state.w62 = (state.w44 ^ state.w62);
        state.w103 = (state.w70 & ~ state.w36);
        state.w82 = (state.w126 ^ state.w36);
        state.w99 = (state.w44 & ~ state.w36);
        state.w99 = (state.w105 ^ state.w99);
        state.w105 = (state.w85 & ~ state.w36);
        state.w65 = (state.w28 & ~ state.w36);
        state.w74 = (state.w36 | state.w126);
        state.w102 = (state.w44 & ~ state.w36);
        // w102 becomes w44 XOR (w44 AND NOT w36), which equals w44 AND w36. For example, w44 = 1
        // and w36 = 0 gives 1 XOR 1 = 0.
        state.w102 = (state.w44 ^ state.w102);
        // w70 is rewritten only after its old value has been read for the w63 and w103 masks.
        // Moving this line earlier would change both of them.
        state.w70 = (state.w70 & ~ state.w36);
        state.w70 = (state.w126 ^ state.w70);
        // w126 is overwritten last because the w76, w108, w78, w82 and w74 masks above all read
        // its old value first.
        state.w126 = (state.w28 & ~ state.w36);
        state.w126 = (state.w44 ^ state.w126);
        state.w86 = (state.w44 & ~ state.w36);
        state.w129 = (state.w36 | state.w28);
        // w121 = w49 AND w56 gates the next chain, which folds values into w55, w9 and w7. w41 is
        // applied as an OR mask or an AND-NOT mask before each fold.
        state.w121 = (state.w49 & state.w56);
        state.w87 = (state.w56 & ~ state.w121);
        state.w120 = (state.w87 ^ state.w120);
        state.w120 = (state.w25 & ~ state.w120);
        state.w120 = (state.w134 ^ state.w120);
        state.w120 = (state.w0 & state.w120);
        state.w97 = (state.w87 ^ state.w97);
        state.w116 = (state.w97 ^ state.w116);
        state.w116 = (state.w0 & ~ state.w116);
        state.w97 = (state.w121 & state.w25);
        state.w97 = (state.w72 ^ state.w97);
        state.w97 = (state.w0 & state.w97);
        state.w97 = (state.w80 ^ state.w97);
        state.w97 = (state.w41 | state.w97);
        state.w60 = (state.w121 ^ state.w60);
        state.w60 = (state.w25 | state.w60);
        state.w80 = (state.w121 ^ state.w33);
        state.w60 = (state.w80 ^ state.w60);
        state.w88 = (state.w60 ^ state.w88);
        state.w88 = (state.w41 | state.w88);
        state.w80 = (state.w80 ^ state.w25);
        state.w73 = (state.w80 ^ state.w73);
        state.w97 = (state.w73 ^ state.w97);
        state.w55 = (state.w97 ^ state.w55);
        state.w97 = (state.w121 & ~ state.w25);
        state.w121 = (state.w33 & state.w121);
        state.w121 = (state.w83 ^ state.w121);
        state.w97 = (state.w121 ^ state.w97);
        state.w79 = (state.w97 ^ state.w79);
        state.w88 = (state.w79 ^ state.w88);
        state.w9 = (state.w88 ^ state.w9);
        state.w89 = (state.w121 ^ state.w89);
        state.w116 = (state.w89 ^ state.w116);
        state.w89 = (state.w25 & ~ state.w56);
        state.w89 = (state.w92 ^ state.w89);
        state.w120 = (state.w89 ^ state.w120);
        state.w120 = (state.w120 & ~ state.w41);
        state.w120 = (state.w116 ^ state.w120);
        state.w7 = (state.w120 ^ state.w7);
        // w120 and w89 both hold w13 OR w7, and w116 holds w7 AND NOT w13. These are read again
        // after w1 is updated, and w89 is also read after w20 is updated.
        state.w120 = (state.w13 | state.w7);
        state.w116 = (state.w7 & ~ state.w13);
        state.w89 = (state.w13 | state.w7);
        // This is the last read of w10's entry value: w132 is built from it and folded, through
        // w75, into w29. Right after this, w75 is reused for w29 XOR w8.
        state.w132 = (state.w10 & state.w132);
        state.w132 = (state.w130 ^ state.w132);
        state.w132 = (state.w32 & ~ state.w132);
        state.w132 = (state.w122 ^ state.w132);
        state.w75 = (state.w132 ^ state.w75);
        state.w29 = (state.w75 ^ state.w29);
        state.w75 = (state.w29 ^ state.w8);
        state.w122 = (state.w51 & state.w75);
        state.w130 = (state.w75 | state.w2);
        state.w10 = (state.w51 & ~ state.w75);
        // w10 becomes w75 XOR (w51 AND NOT w75), which is w75 OR w51, and the next line masks it
        // with NOT w2. For example, w75 = 0, w51 = 1 and w2 = 0 gives w10 = 1. From here on w10 no
        // longer holds its entry value.
        state.w10 = (state.w75 ^ state.w10);
        state.w10 = (state.w10 & ~ state.w2);
        state.w92 = (state.w51& state.w75);
        state.w92 = (state.w8 ^ state.w92);
        state.w92 = (state.w92 & state.w21);
        state.w75 = (state.w75 ^ state.w51);
        state.w121 = (state.w8 & ~ state.w29);
        state.w88 = (state.w51& state.w121);
        state.w88 = (state.w8 ^ state.w88);
        state.w88 = (state.w2 | state.w88);
        state.w79 = (state.w51& state.w121);
        state.w79 = (state.w79 & ~ state.w2);
        state.w122 = (state.w121 ^ state.w122);
        state.w122 = (state.w122 & ~ state.w2);
        // w121 is reused for w29 AND NOT w8. The four products of w51 AND w121 that follow feed
        // the w79, w83, w97, w73 and w121 branches, each of which later masks it differently.
        state.w121 = (state.w29 & ~ state.w8);
        state.w97 = (state.w51& state.w121);
        state.w83 = (state.w2 & state.w97);
        state.w83 = (state.w97 ^ state.w83);
        state.w83 = (state.w21 & ~ state.w83);
        state.w79 = (state.w97 ^ state.w79);
        state.w79 = (state.w79 & state.w21);
        state.w73 = (state.w51& state.w121);
        state.w121 = (state.w51& state.w121);
        state.w80 = (state.w51& ~ state.w29);
        state.w60 = (state.w29 | state.w8);
        state.w72 = (state.w51& state.w60);
        state.w88 = (state.w72 ^ state.w88);
        state.w72 = (state.w51& ~ state.w60);
        state.w87 = (state.w2 | state.w72);
        state.w87 = (state.w75 ^ state.w87);
        state.w79 = (state.w87 ^ state.w79);
        state.w87 = (state.w60 & ~ state.w8);
        state.w73 = (state.w87 ^ state.w73);
        state.w122 = (state.w73 ^ state.w122);
        state.w122 = (state.w21 & ~ state.w122);
        state.w122 = (state.w88 ^ state.w122);
        state.w80 = (state.w87 ^ state.w80);
        state.w80 = (state.w2 & ~ state.w80);
        // w138 is masked by the new w29, XOR-ed with w136 and folded into w17. The masks that
        // follow mix w17 with w24 and w4, and w127 and w69 are updated from their values set in
        // the w4 block.
        state.w138 = (state.w29 & state.w138);
        state.w138 = (state.w136 ^ state.w138);
        state.w17 = (state.w138 ^ state.w17);
        state.w138 = (state.w17 & ~ state.w24);
        state.w136 = (state.w138 & ~ state.w4);
        state.w138 = (state.w138 ^ state.w4);
        state.w88 = (state.w24 & state.w17);
        state.w73 = (state.w17 & ~ state.w88);
        state.w127 = (state.w73 ^ state.w127);
        state.w73 = (state.w88 ^ state.w4);
        state.w134 = (state.w88 & ~ state.w4);
        state.w134 = (state.w88 ^ state.w134);
        state.w88 = (state.w4 | state.w17);
        state.w88 = (state.w24 ^ state.w88);
        state.w112 = (state.w24 & ~ state.w17);
        state.w136 = (state.w112 ^ state.w136);
        state.w112 = (state.w17 & ~ state.w4);
        // w112 becomes w17 XOR (w17 AND NOT w4), which is w17 AND w4. For example, w17 = 1 and w4
        // = 0 gives 1 XOR 1 = 0.
        state.w112 = (state.w17 ^ state.w112);
        state.w101 = (state.w24 ^ state.w17);
        state.w109 = (state.w101 & ~ state.w4);
        state.w107 = (state.w17 | state.w24);
        state.w69 = (state.w107 ^ state.w69);
        state.w111 = (state.w107 & ~ state.w4);
        state.w111 = (state.w17 ^ state.w111);
        state.w109 = (state.w107 ^ state.w109);
        state.w107 = (state.w4 | state.w17);
        state.w125 = (state.w4 | state.w17);
        state.w125 = (state.w101 ^ state.w125);
        state.w101 = (state.w51& ~ state.w29);
        // w101 becomes w29 XOR (w51 AND NOT w29), which is w29 OR w51. For example, w29 = 0 and
        // w51 = 1 gives 1.
        state.w101 = (state.w29 ^ state.w101);
        state.w80 = (state.w101 ^ state.w80);
        state.w106 = (state.w2 & state.w101);
        state.w106 = (state.w101 ^ state.w106);
        state.w101 = (state.w101 | state.w2);
        state.w101 = (state.w72 ^ state.w101);
        state.w101 = (state.w21 & ~ state.w101);
        state.w101 = (state.w80 ^ state.w101);
        state.w101 = (state.w14 & state.w101);
        state.w101 = (state.w122 ^ state.w101);
        // w20 is updated by XOR, and w89, which held w13 OR w7, is widened with OR by the new w20.
        // w20 then acts as a gating mask across the w52 and w1 blocks.
        state.w20 = (state.w101 ^ state.w20);
        state.w89 = (state.w20 | state.w89);
        // w61 is masked by w29, XOR-ed with w119 and folded into w6. The updated w6 is then
        // combined with w24, w48 and w55.
        state.w61 = (state.w29 & ~ state.w61);
        state.w61 = (state.w119 ^ state.w61);
        state.w6 = (state.w61 ^ state.w6);
        state.w61 = (state.w24 & state.w6);
        state.w119 = (state.w61 & ~ state.w48);
        state.w119 = (state.w61 ^ state.w119);
        state.w61 = (state.w55 & state.w6);
        state.w101 = (state.w48 | state.w6);
        state.w122 = (state.w48 | state.w6);
        state.w80 = (state.w24 & ~ state.w6);
        state.w101 = (state.w80 ^ state.w101);
        state.w80 = (state.w24 & state.w6);
        state.w72 = (state.w6 & ~ state.w48);
        state.w135 = (state.w51 & ~ state.w29);
        state.w94 = (state.w2 & ~ state.w135);
        state.w94 = (state.w29 ^ state.w94);
        state.w94 = (state.w21 & state.w94);
        state.w94 = (state.w106 ^ state.w94);
        // w14 still holds its entry value here and serves only as a gate. It is reused as scratch
        // once w40 is being built.
        state.w94 = (state.w14 & ~ state.w94);
        state.w135 = (state.w135 & ~ state.w2);
        state.w135 = (state.w97 ^ state.w135);
        state.w135 = (state.w21 & ~ state.w135);
        state.w135 = (state.w10 ^ state.w135);
        state.w135 = (state.w14 & state.w135);
        state.w135 = (state.w79 ^ state.w135);
        // w34 takes the result of the w135 chain, and w135 is immediately reused for w50 XOR w34.
        state.w34 = (state.w135 ^ state.w34);
        state.w135 = (state.w50 ^ state.w34);
        state.w79 = (state.w135 & ~ state.w57);
        state.w10 = (state.w55 & state.w34);
        state.w97 = (state.w6 ^ state.w34);
        state.w106 = (state.w97 ^ state.w55);
        state.w93 = (state.w55 & ~ state.w97);
        state.w93 = (state.w6 ^ state.w93);
        state.w114 = (state.w34 | state.w50);
        // w139 and w137 through w151 get their first values in this method on the lines that
        // follow, so their contents on entry are not read. They are built from w6, w34, w55 and
        // w18, and are consumed after w12 is formed.
        state.w139 = (state.w57 | state.w34);
        state.w137 = (state.w34 & ~ state.w6);
        state.w10 = (state.w137 ^ state.w10);
        state.w96 = (state.w55 & state.w137);
        state.w96 = (state.w34 ^ state.w96);
        state.w100 = (state.w55 & ~ state.w137);
        state.w100 = (state.w6 ^ state.w100);
        state.w100 = (state.w18 & state.w100);
        state.w140 = (state.w34 & ~ state.w137);
        state.w141 = (state.w6 & state.w34);
        state.w141 = (state.w55 & state.w141);
        state.w142 = (state.w6 & ~ state.w34);
        state.w143 = (state.w55 & ~ state.w142);
        state.w143 = (state.w97 ^ state.w143);
        state.w144 = (state.w55 & ~ state.w142);
        state.w145 = (state.w34 | state.w142);
        state.w146 = (state.w55 & state.w145);
        state.w145 = (state.w55 & state.w145);
        state.w145 = (state.w137 ^ state.w145);
        state.w145 = (state.w18 & state.w145);
        state.w147 = (state.w55 & state.w142);
        state.w147 = (state.w18 & ~ state.w147);
        state.w148 = (state.w55 & state.w142);
        state.w148 = (state.w142 ^ state.w148);
        state.w148 = (state.w18 & ~ state.w148);
        state.w149 = (state.w55 & ~ state.w142);
        state.w149 = (state.w142 ^ state.w149);
        state.w150 = (state.w55 & state.w142);
        state.w150 = (state.w97 ^ state.w150);
        state.w97 = (state.w55 & state.w142);
        state.w97 = (state.w140 ^ state.w97);
        state.w140 = (state.w55 & state.w34);
        state.w140 = (state.w34 ^ state.w140);
        state.w140 = (state.w18 & state.w140);
        state.w151 = (state.w6 | state.w34);
        // w144 becomes (w6 OR w34) XOR (w55 AND NOT w142). w151 is then reused for a different
        // mask derived from the same OR.
        state.w144 = (state.w151 ^ state.w144);
        state.w151 = (state.w55 & ~ state.w151);
        state.w151 = (state.w34 ^ state.w151);
        // w67 is masked by w29, XOR-ed with the entry value of w90 and folded into w52. The
        // following lines apply the new w52, together with w30, w22, w3 and w20, to the masks
        // built from w36.
        state.w67 = (state.w67 & state.w29);
        state.w67 = (state.w90 ^ state.w67);
        state.w52 = (state.w67 ^ state.w52);
        state.w74 = (state.w52 | state.w74);
        state.w74 = (state.w70 ^ state.w74);
        state.w67 = (state.w52& ~ state.w30);
        state.w90 = (state.w67& ~ state.w22);
        // w90 becomes w67 XOR (w67 AND NOT w22), which is w67 AND w22. For example, w67 = 1 and
        // w22 = 1 gives 1 XOR 0 = 1.
        state.w90 = (state.w67 ^ state.w90);
        state.w152 = (state.w90 | state.w3);
        state.w67 = (state.w22 | state.w67);
        state.w67 = (state.w52 ^ state.w67);
        state.w67 = (state.w3& ~ state.w67);
        state.w86 = (state.w52 & ~ state.w86);
        state.w86 = (state.w63 ^ state.w86);
        state.w86 = (state.w3& state.w86);
        state.w62 = (state.w52 & ~ state.w62);
        state.w62 = (state.w70 ^ state.w62);
        state.w86 = (state.w62 ^ state.w86);
        state.w63 = (state.w52 & ~ state.w44);
        state.w63 = (state.w108 ^ state.w63);
        state.w63 = (state.w63 ^ state.w3);
        state.w153 = (state.w129 & ~ state.w52);
        state.w153 = (state.w82 ^ state.w153);
        state.w129 = (state.w52& state.w129);
        state.w129 = (state.w103 ^ state.w129);
        state.w110 = (state.w110 & state.w52);
        state.w110 = (state.w85 ^ state.w110);
        state.w110 = (state.w3 | state.w110);
        state.w110 = (state.w153 ^ state.w110);
        state.w82 = (state.w52& state.w82);
        state.w82 = (state.w105 ^ state.w82);
        state.w82 = (state.w82 & ~ state.w3);
        state.w105 = (state.w52 | state.w3);
        state.w105 = (state.w90 ^ state.w105);
        state.w126 = (state.w126& state.w52);
        state.w126 = (state.w3 | state.w126);
        state.w126 = (state.w129 ^ state.w126);
        // w20 is applied as an OR mask before the result is folded into w31. The earlier reads of
        // w31 in the w4 to w18 segment used its entry value.
        state.w126 = (state.w20 | state.w126);
        state.w126 = (state.w86 ^ state.w126);
        state.w31 = (state.w126 ^ state.w31);
        // w126 is reused for w30 AND w52. The three copies masked with NOT w22 that follow are
        // each modified differently before they are read.
        state.w126 = (state.w30& state.w52);
        state.w86 = (state.w126& ~ state.w22);
        state.w129 = (state.w126& ~ state.w22);
        state.w153 = (state.w126& ~ state.w22);
        state.w153 = (state.w153 & ~ state.w3);
        state.w153 = (state.w90 ^ state.w153);
        state.w90 = (state.w126& ~ state.w22);
        state.w85 = (state.w52 ^ state.w30);
        state.w86 = (state.w85 ^ state.w86);
        state.w86 = (state.w3& state.w86);
        state.w154 = (state.w85& ~ state.w22);
        state.w155 = (state.w85 ^ state.w22);
        state.w67 = (state.w155 ^ state.w67);
        state.w155 = (state.w102 & state.w52);
        state.w155 = (state.w103 ^ state.w155);
        state.w102 = (state.w102 & state.w52);
        state.w102 = (state.w76 ^ state.w102);
        state.w102 = (state.w102 | state.w3);
        state.w102 = (state.w155 ^ state.w102);
        state.w102 = (state.w102 & ~ state.w20);
        state.w155 = (state.w30& ~ state.w52);
        // w76 becomes w30 AND NOT (w30 AND NOT w52), which is w30 AND w52. For example, w30 = 1
        // and w52 = 0 gives w155 = 1 and w76 = 0.
        state.w76 = (state.w30& ~ state.w155);
        state.w131 = (state.w76 ^ state.w131);
        state.w129 = (state.w76 ^ state.w129);
        state.w103 = (state.w3& ~ state.w129);
        state.w128 = (state.w129 ^ state.w128);
        state.w129 = (state.w22 | state.w76);
        state.w129 = (state.w85 ^ state.w129);
        state.w86 = (state.w129 ^ state.w86);
        state.w129 = (state.w22 | state.w76);
        state.w129 = (state.w30 ^ state.w129);
        state.w129 = (state.w3& ~ state.w129);
        state.w129 = (state.w131 ^ state.w129);
        state.w76 = (state.w22 | state.w76);
        state.w76 = (state.w126 ^ state.w76);
        // This XORs into w77, which has held w3 AND w30 since w3 was updated. The next fold into
        // w64 likewise builds on its earlier value, w3 AND NOT w30.
        state.w77 = (state.w76 ^ state.w77);
        state.w126 = (state.w155 & ~ state.w22);
        state.w126 = (state.w30 ^ state.w126);
        state.w131 = (state.w3 | state.w126);
        state.w131 = (state.w30 ^ state.w131);
        state.w126 = (state.w3& state.w126);
        state.w156 = (state.w155 ^ state.w22);
        state.w64 = (state.w156 ^ state.w64);
        state.w156 = (state.w22 | state.w155);
        state.w156 = (state.w85 ^ state.w156);
        state.w85 = (state.w3& state.w156);
        // w9 is applied as an OR mask here. Later, w128 is ORed with w9, while w155 and w105 are
        // masked with NOT w9, so w9 decides which terms survive in each case.
        state.w85 = (state.w9 | state.w85);
        state.w126 = (state.w156 ^ state.w126);
        state.w78 = (state.w52 | state.w78);
        state.w78 = (state.w108 ^ state.w78);
        state.w78 = (state.w78 & ~ state.w3);
        state.w78 = (state.w62 ^ state.w78);
        state.w102 = (state.w78 ^ state.w102);
        // w0 is updated by XOR. Its earlier uses as a gate in the w56 segment all read the entry
        // value.
        state.w0 = (state.w102 ^ state.w0);
        state.w102 = (state.w22 | state.w52);
        state.w102 = (state.w155 ^ state.w102);
        state.w155 = (state.w52 | state.w30);
        state.w90 = (state.w155 ^ state.w90);
        state.w103 = (state.w90 ^ state.w103);
        state.w152 = (state.w155 ^ state.w152);
        state.w154 = (state.w155 ^ state.w154);
        state.w154 = (state.w3& ~ state.w154);
        state.w154 = (state.w76 ^ state.w154);
        state.w155 = (state.w3& ~ state.w155);
        state.w155 = (state.w102 ^ state.w155);
        state.w65 = (state.w65 & state.w52);
        state.w82 = (state.w65 ^ state.w82);
        state.w82 = (state.w20 | state.w82);
        state.w82 = (state.w63 ^ state.w82);
        // w11 is updated here, after the step at the start of the method has already mixed its
        // entry value into w95.
        state.w11 = (state.w82 ^ state.w11);
        state.w99 = (state.w99 & ~ state.w52);
        state.w99 = (state.w70 ^ state.w99);
        state.w99 = (state.w99 & ~ state.w3);
        state.w99 = (state.w74 ^ state.w99);
        state.w99 = (state.w99 & ~ state.w20);
        state.w99 = (state.w110 ^ state.w99);
        state.w99 = (state.w99 ^ state.w14);
        state.w110 = (state.w8 & state.w29);
        state.w74 = (state.w8 & ~ state.w110);
        state.w74 = (state.w51 & ~ state.w74);
        state.w74 = (state.w87 ^ state.w74);
        state.w74 = (state.w2 & ~ state.w74);
        state.w74 = (state.w21 & ~ state.w74);
        state.w121 = (state.w110 ^ state.w121);
        state.w121 = (state.w2 | state.w121);
        state.w121 = (state.w29 ^ state.w121);
        state.w92 = (state.w121 ^ state.w92);
        state.w92 = (state.w14 & ~ state.w92);
        // w14 is reused as scratch from here on. This comes after every read of its entry value as
        // a gate.
        state.w14 = (state.w51 & ~ state.w110);
        state.w14 = (state.w2 & ~ state.w14);
        state.w14 = (state.w75 ^ state.w14);
        state.w74 = (state.w14 ^ state.w74);
        state.w94 = (state.w74 ^ state.w94);
        // The XOR is folded into w40. The masks that follow combine w40 with w6, w24 and w48, and
        // w122 is updated from w48 OR w6, its value since the w6 block.
        state.w40 = (state.w94 ^ state.w40);
        state.w94 = (state.w6 & ~ state.w40);
        state.w74 = (state.w24 & state.w94);
        state.w14 = (state.w24 & ~ state.w94);
        state.w14 = (state.w14 & ~ state.w48);
        state.w75 = (state.w24 & state.w94);
        state.w68 = (state.w75 ^ state.w68);
        state.w121 = (state.w6 & ~ state.w94);
        state.w87 = (state.w24 & ~ state.w121);
        state.w72 = (state.w121 ^ state.w72);
        state.w70 = (state.w48 | state.w121);
        // w70 becomes w121 XOR (w48 OR w121), which is w48 AND NOT w121. For example, w48 = 1 and
        // w121 = 0 gives 1, and w121 = 1 gives 0.
        state.w70 = (state.w121 ^ state.w70);
        state.w82 = (state.w121 & ~ state.w48);
        state.w121 = (state.w24 & ~ state.w121);
        state.w63 = (state.w24 & ~ state.w94);
        state.w80 = (state.w94 ^ state.w80);
        state.w65 = (state.w80 & ~ state.w48);
        state.w102 = (state.w40 ^ state.w6);
        state.w121 = (state.w102 ^ state.w121);
        state.w82 = (state.w121 ^ state.w82);
        state.w121 = (state.w24 & ~ state.w102);
        state.w76 = (state.w24 & state.w40);
        state.w76 = (state.w102 ^ state.w76);
        state.w76 = (state.w76 ^ state.w48);
        state.w90 = (state.w40 & state.w6);
        state.w78 = (state.w24 & state.w90);
        state.w87 = (state.w90 ^ state.w87);
        state.w87 = (state.w87 & ~ state.w48);
        state.w87 = (state.w75 ^ state.w87);
        state.w90 = (state.w24 & state.w90);
        state.w75 = (state.w6 | state.w40);
        state.w74 = (state.w75 ^ state.w74);
        state.w78 = (state.w75 ^ state.w78);
        state.w78 = (state.w48 & ~ state.w78);
        state.w78 = (state.w80 ^ state.w78);
        state.w80 = (state.w24 & ~ state.w75);
        state.w62 = (state.w40 & ~ state.w6);
        state.w108 = (state.w24 & state.w62);
        state.w108 = (state.w102 ^ state.w108);
        state.w14 = (state.w108 ^ state.w14);
        state.w108 = (state.w24 & state.w62);
        state.w108 = (state.w75 ^ state.w108);
        state.w108 = (state.w48 & ~ state.w108);
        state.w75 = (state.w6 | state.w62);
        state.w121 = (state.w75 ^ state.w121);
        state.w65 = (state.w121 ^ state.w65);
        state.w80 = (state.w75 ^ state.w80);
        state.w121 = (state.w80 & ~ state.w48);
        state.w121 = (state.w74 ^ state.w121);
        state.w108 = (state.w80 ^ state.w108);
        state.w63 = (state.w75 ^ state.w63);
        state.w63 = (state.w63 & ~ state.w48);
        state.w63 = (state.w90 ^ state.w63);
        state.w62 = (state.w24 & ~ state.w62);
        state.w62 = (state.w94 ^ state.w62);
        state.w122 = (state.w62 ^ state.w122);
        state.w110 = (state.w51 & ~ state.w110);
        state.w110 = (state.w60 ^ state.w110);
        state.w130 = (state.w110 ^ state.w130);
        state.w83 = (state.w130 ^ state.w83);
        state.w92 = (state.w83 ^ state.w92);
        // w38 is folded here. The lines after it combine w38 with the masks taken from w4 and w46
        // (w71, w113, w95, w66, w133 and w81), gated by w22, w30 and w53.
        state.w38 = (state.w92 ^ state.w38);
        state.w92 = (state.w38 & state.w71);
        state.w92 = (state.w22 | state.w92);
        state.w83 = (state.w38 & state.w71);
        state.w83 = (state.w81 ^ state.w83);
        state.w130 = (state.w38 & ~ state.w113);
        state.w130 = (state.w130 & ~ state.w22);
        state.w110 = (state.w38 & state.w4);
        state.w110 = (state.w46 ^ state.w110);
        state.w110 = (state.w110 & ~ state.w22);
        state.w60 = (state.w38 & ~ state.w66);
        state.w60 = (state.w4 ^ state.w60);
        state.w94 = (state.w38 & state.w133);
        state.w94 = (state.w94 & ~ state.w22);
        state.w94 = (state.w83 ^ state.w94);
        state.w94 = (state.w94 | state.w30);
        state.w83 = (state.w38 & state.w133);
        state.w83 = (state.w81 ^ state.w83);
        state.w83 = (state.w22 & ~ state.w83);
        state.w66 = (state.w38 & ~ state.w66);
        state.w66 = (state.w71 ^ state.w66);
        state.w90 = (state.w38 & ~ state.w133);
        state.w95 = (state.w38 & ~ state.w95);
        state.w95 = (state.w4 ^ state.w95);
        state.w95 = (state.w22 | state.w95);
        state.w95 = (state.w46 ^ state.w95);
        state.w95 = (state.w95 & ~ state.w30);
        state.w75 = (state.w38 & state.w4);
        state.w75 = (state.w113 ^ state.w75);
        state.w80 = (state.w22 & ~ state.w75);
        state.w75 = (state.w22 & state.w75);
        state.w81 = (state.w81 ^ state.w38);
        state.w75 = (state.w81 ^ state.w75);
        state.w74 = (state.w81 & ~ state.w22);
        state.w102 = (state.w22 | state.w81);
        state.w102 = (state.w60 ^ state.w102);
        state.w60 = (state.w38 & state.w113);
        state.w156 = (state.w60 & ~ state.w22);
        state.w156 = (state.w90 ^ state.w156);
        state.w156 = (state.w53 | state.w156);
        state.w60 = (state.w60 & ~ state.w22);
        state.w60 = (state.w46 ^ state.w60);
        state.w60 = (state.w60 & ~ state.w30);
        state.w113 = (state.w38 & state.w113);
        state.w113 = (state.w71 ^ state.w113);
        state.w71 = (state.w113 & ~ state.w22);
        state.w71 = (state.w81 ^ state.w71);
        state.w60 = (state.w71 ^ state.w60);
        state.w92 = (state.w113 ^ state.w92);
        state.w94 = (state.w92 ^ state.w94);
        state.w156 = (state.w94 ^ state.w156);
        // w16 receives the combined result. w156 and w92 both hold w31 AND NOT w16, and w94 holds
        // w31 AND w16, and all three are modified again once w23 is known.
        state.w16 = (state.w156 ^ state.w16);
        state.w156 = (state.w31 & ~ state.w16);
        state.w94 = (state.w31 & state.w16);
        state.w92 = (state.w31& ~ state.w16);
        state.w83 = (state.w113 ^ state.w83);
        state.w83 = (state.w30| state.w83);
        state.w83 = (state.w75 ^ state.w83);
        state.w75 = (state.w38 & state.w46);
        state.w75 = (state.w4 ^ state.w75);
        state.w104 = (state.w75 ^ state.w104);
        state.w95 = (state.w104 ^ state.w95);
        state.w104 = (state.w133 ^ state.w38);
        state.w80 = (state.w104 ^ state.w80);
        state.w80 = (state.w80 & ~ state.w30);
        state.w80 = (state.w130 ^ state.w80);
        state.w80 = (state.w80 | state.w53);
        state.w80 = (state.w60 ^ state.w80);
        state.w80 = (state.w80 ^ state.w51);
        state.w110 = (state.w104 ^ state.w110);
        state.w110 = (state.w110 | state.w30);
        state.w110 = (state.w102 ^ state.w110);
        state.w110 = (state.w110 & ~ state.w53);
        state.w110 = (state.w83 ^ state.w110);
        // w5 is updated here. The reads of w5 in the w33 steps that follow see this new value,
        // while the reads near the start of the method saw the entry value.
        state.w5 = (state.w110 ^ state.w5);
        state.w110 = (state.w38 & ~ state.w4);
        state.w110 = (state.w133 ^ state.w110);
        state.w74 = (state.w110 ^ state.w74);
        state.w74 = (state.w74 | state.w30);
        state.w74 = (state.w66 ^ state.w74);
        state.w74 = (state.w74 | state.w53);
        state.w74 = (state.w95 ^ state.w74);
        // w41 is updated by XOR after all of its uses as a mask in the w56 and w121 segments.
        state.w41 = (state.w74 ^ state.w41);
        state.w115 = (state.w29 & ~ state.w115);
        state.w115 = (state.w117 ^ state.w115);
        // w115 is masked by w29, XOR-ed with w117 and folded into w42. The new w42 gates the final
        // w1 terms.
        state.w42 = (state.w115 ^ state.w42);
        state.w123 = (state.w132 ^ state.w123);
        // w43 takes the XOR of w132 and the w123 value built in the w10 block. Then w123 is reused
        // for w35 XOR w43, which drives the segment that follows.
        state.w43 = (state.w123 ^ state.w43);
        state.w123 = (state.w35 ^ state.w43);
        state.w132 = (state.w27 & state.w123);
        state.w132 = (state.w2 & state.w132);
        state.w132 = (state.w84 ^ state.w132);
        state.w115 = (state.w27 & state.w123);
        state.w117 = (state.w123 ^ state.w27);
        // w58 is updated in place with w123 XOR w27, and w117 is then reused as scratch.
        state.w58 = (state.w117 ^ state.w58);
        state.w117 = (state.w2 & ~ state.w117);
        state.w117 = (state.w91 ^ state.w117);
        state.w117 = (state.w117 & ~ state.w19);
        state.w117 = (state.w43 ^ state.w117);
        state.w117 = (state.w117 & ~ state.w51);
        state.w118 = (state.w43 ^ state.w118);
        state.w74 = (state.w2 & ~ state.w118);
        state.w74 = (state.w84 ^ state.w74);
        state.w74 = (state.w74 & ~ state.w19);
        state.w118 = (state.w2 & state.w118);
        state.w84 = (state.w27 & ~ state.w43);
        state.w95 = (state.w35 | state.w43);
        state.w66 = (state.w27 & ~ state.w95);
        state.w66 = (state.w43 ^ state.w66);
        state.w84 = (state.w95 ^ state.w84);
        state.w84 = (state.w2 & ~ state.w84);
        state.w95 = (state.w27 & ~ state.w95);
        state.w95 = (state.w123 ^ state.w95);
        state.w95 = (state.w95 & ~ state.w2);
        state.w110 = (state.w43 & ~ state.w35);
        // w133 becomes w43 AND NOT (w43 AND NOT w35), which is w43 AND w35. For example, w43 = 1
        // and w35 = 0 gives w110 = 1 and w133 = 0.
        state.w133 = (state.w43 & ~ state.w110);
        state.w83 = (state.w27 & ~ state.w110);
        state.w83 = (state.w35 ^ state.w83);
        state.w83 = (state.w2 & ~ state.w83);
        state.w83 = (state.w66 ^ state.w83);
        state.w83 = (state.w83 & ~ state.w19);
        state.w66 = (state.w27 & state.w110);
        state.w66 = (state.w110 ^ state.w66);
        state.w118 = (state.w66 ^ state.w118);
        state.w118 = (state.w19 | state.w118);
        state.w98 = (state.w110 ^ state.w98);
        state.w84 = (state.w98 ^ state.w84);
        state.w84 = (state.w84 & ~ state.w19);
        state.w84 = (state.w132 ^ state.w84);
        state.w84 = (state.w84 & ~ state.w51);
        state.w110 = (state.w27 & ~ state.w110);
        state.w110 = (state.w123 ^ state.w110);
        state.w123 = (state.w2 & ~ state.w110);
        state.w123 = (state.w91 ^ state.w123);
        state.w123 = (state.w19 & ~ state.w123);
        state.w110 = (state.w2 & state.w110);
        state.w91 = (state.w35 & ~ state.w43);
        state.w132 = (state.w2 & state.w91);
        state.w132 = (state.w91 ^ state.w132);
        state.w132 = (state.w132 & ~ state.w19);
        state.w98 = (state.w43 | state.w91);
        state.w66 = (state.w27 & state.w98);
        state.w66 = (state.w91 ^ state.w66);
        state.w66 = (state.w66 & ~ state.w2);
        state.w66 = (state.w19 | state.w66);
        state.w66 = (state.w58 ^ state.w66);
        state.w84 = (state.w66 ^ state.w84);
        // w15 is folded here. It then masks the values that the w52 block left in w129, w131, w86,
        // w77, w128, w155 and w105, and these results are folded into w39, w19, w37 and w33.
        state.w15 = (state.w84 ^ state.w15);
        state.w129 = (state.w129 & ~ state.w15);
        state.w129 = (state.w67 ^ state.w129);
        state.w85 = (state.w129 ^ state.w85);
        state.w39 = (state.w85 ^ state.w39);
        state.w131 = (state.w15 | state.w131);
        state.w131 = (state.w126 ^ state.w131);
        state.w86 = (state.w86 & ~ state.w15);
        state.w86 = (state.w103 ^ state.w86);
        state.w77 = (state.w15 | state.w77);
        state.w77 = (state.w64 ^ state.w77);
        state.w128 = (state.w128 & ~ state.w15);
        state.w128 = (state.w154 ^ state.w128);
        state.w128 = (state.w9 | state.w128);
        state.w128 = (state.w131 ^ state.w128);
        state.w19 = (state.w128 ^ state.w19);
        state.w155 = (state.w15 | state.w155);
        state.w155 = (state.w152 ^ state.w155);
        state.w155 = (state.w155 & ~ state.w9);
        state.w155 = (state.w77 ^ state.w155);
        state.w37 = (state.w155 ^ state.w37);
        state.w105 = (state.w15 | state.w105);
        state.w105 = (state.w153 ^ state.w105);
        state.w105 = (state.w105 & ~ state.w9);
        state.w105 = (state.w86 ^ state.w105);
        state.w33 = (state.w105 ^ state.w33);
        // The new w33 is combined with the new w5 and the new w11. w105, w86 and w153 all start
        // from w33 AND w5, and the XOR of all three words ends in w77.
        state.w105 = (state.w5 & state.w33);
        state.w86 = (state.w5 & state.w33);
        state.w153 = (state.w5 & state.w33);
        state.w153 = (state.w33 ^ state.w153);
        state.w155 = (state.w11 | state.w33);
        state.w77 = (state.w33 ^ state.w5);
        state.w77 = (state.w77 ^ state.w11);
        state.w152 = (state.w27 & state.w98);
        state.w152 = (state.w35 ^ state.w152);
        state.w95 = (state.w152 ^ state.w95);
        state.w118 = (state.w95 ^ state.w118);
        state.w110 = (state.w152 ^ state.w110);
        state.w83 = (state.w110 ^ state.w83);
        state.w123 = (state.w110 ^ state.w123);
        state.w117 = (state.w123 ^ state.w117);
        // w12 is updated by XOR. It then masks the w34-based values prepared earlier (w10, w96,
        // w97, w61, w149, w141, w142 and w93), gated by w18 and w26.
        state.w12 = (state.w117 ^ state.w12);
        state.w10 = (state.w12 & state.w10);
        state.w10 = (state.w137 ^ state.w10);
        state.w10 = (state.w18 & ~ state.w10);
        state.w96 = (state.w96 | state.w12);
        state.w96 = (state.w149 ^ state.w96);
        state.w137 = (state.w34 | state.w12);
        state.w137 = (state.w149 ^ state.w137);
        state.w137 = (state.w18 & ~ state.w137);
        state.w137 = (state.w96 ^ state.w137);
        state.w137 = (state.w26 & state.w137);
        state.w96 = (state.w12 & ~ state.w97);
        state.w96 = (state.w146 ^ state.w96);
        state.w140 = (state.w96 ^ state.w140);
        state.w140 = (state.w26 & state.w140);
        state.w96 = (state.w12 & ~ state.w61);
        state.w96 = (state.w106 ^ state.w96);
        state.w61 = (state.w12 & state.w61);
        state.w61 = (state.w55 ^ state.w61);
        state.w61 = (state.w18 & state.w61);
        state.w61 = (state.w96 ^ state.w61);
        state.w97 = (state.w12 & state.w97);
        state.w97 = (state.w143 ^ state.w97);
        state.w147 = (state.w97 ^ state.w147);
        state.w140 = (state.w147 ^ state.w140);
        // w23 is updated, and its new value is combined at once with w16, w31 and the new w39.
        state.w23 = (state.w140 ^ state.w23);
        state.w140 = (state.w23 | state.w16);
        state.w147 = (state.w31 & ~ state.w140);
        state.w97 = (state.w31 & ~ state.w140);
        state.w97 = (state.w16 ^ state.w97);
        state.w143 = (state.w31 & ~ state.w23);
        state.w96 = (state.w31 & ~ state.w23);
        state.w106 = (state.w23 & ~ state.w39);
        state.w146 = (state.w31 & state.w23);
        state.w117 = (state.w23 & state.w16);
        state.w156 = (state.w117 ^ state.w156);
        state.w117 = (state.w31 & ~ state.w23);
        state.w117 = (state.w23 ^ state.w117);
        state.w123 = (state.w117 & ~ state.w39);
        state.w110 = (state.w16 & ~ state.w23);
        state.w152 = (state.w31 & ~ state.w110);
        state.w152 = (state.w140 ^ state.w152);
        state.w140 = (state.w110 ^ state.w31);
        state.w110 = (state.w16 & ~ state.w110);
        // This gives w31 AND NOT (w16 AND w23), because w16 AND NOT (w16 AND NOT w23) equals w16
        // AND w23. For example, w16 = 1, w23 = 1 and w31 = 1 gives 0.
        state.w110 = (state.w31 & ~ state.w110);
        state.w95 = (state.w23 ^ state.w16);
        state.w94 = (state.w95 ^ state.w94);
        state.w110 = (state.w95 ^ state.w110);
        state.w95 = (state.w31 & ~ state.w95);
        state.w95 = (state.w16 ^ state.w95);
        state.w128 = (state.w23 & ~ state.w16);
        state.w131 = (state.w31 & state.w128);
        state.w131 = (state.w23 ^ state.w131);
        state.w154 = (state.w16 | state.w128);
        state.w147 = (state.w154 ^ state.w147);
        state.w128 = (state.w31 & state.w128);
        state.w128 = (state.w16 ^ state.w128);
        state.w92 = (state.w23 ^ state.w92);
        state.w149 = (state.w12 & ~ state.w149);
        state.w148 = (state.w149 ^ state.w148);
        state.w148 = (state.w26 & ~ state.w148);
        state.w148 = (state.w61 ^ state.w148);
        // w27 is updated only after all of its uses as an input in the w43 segment.
        state.w27 = (state.w148 ^ state.w27);
        state.w141 = (state.w12 & ~ state.w141);
        state.w141 = (state.w151 ^ state.w141);
        state.w145 = (state.w141 ^ state.w145);
        state.w142 = (state.w12 & ~ state.w142);
        state.w142 = (state.w150 ^ state.w142);
        state.w10 = (state.w142 ^ state.w10);
        state.w137 = (state.w10 ^ state.w137);
        // w49 is updated, and the next line reads the new value together with w0.
        state.w49 = (state.w137 ^ state.w49);
        state.w137 = (state.w49 & ~ state.w0);
        state.w93 = (state.w12 & state.w93);
        state.w93 = (state.w144 ^ state.w93);
        state.w100 = (state.w93 ^ state.w100);
        state.w100 = (state.w26 & ~ state.w100);
        state.w100 = (state.w145 ^ state.w100);
        state.w45 = (state.w100 ^ state.w45);
        state.w115 = (state.w98 ^ state.w115);
        state.w115 = (state.w2 & state.w115);
        state.w115 = (state.w133 ^ state.w115);
        state.w132 = (state.w115 ^ state.w132);
        state.w132 = (state.w51 | state.w132);
        state.w132 = (state.w83 ^ state.w132);
        // w1 is updated by XOR, and the lines after it combine the new w1 with w50, w34, w7, w13,
        // w20, w57 and w42.
        state.w1 = (state.w132 ^ state.w1);
        state.w132 = (state.w50 & ~ state.w1);
        state.w83 = (state.w132 ^ state.w34);
        state.w115 = (state.w132 & ~ state.w34);
        state.w100 = (state.w7 ^ state.w1);
        state.w145 = (state.w13 | state.w100);
        state.w120 = (state.w100 ^ state.w120);
        state.w120 = (state.w20 & state.w120);
        state.w93 = (state.w100 & ~ state.w13);
        state.w93 = (state.w100 ^ state.w93);
        state.w89 = (state.w93 ^ state.w89);
        state.w89 = (state.w57 & ~ state.w89);
        state.w93 = (state.w93 & state.w20);
        state.w144 = (state.w100 ^ state.w13);
        state.w114 = (state.w1 ^ state.w114);
        state.w79 = (state.w114 ^ state.w79);
        state.w114 = (state.w7 & state.w1);
        state.w93 = (state.w114 ^ state.w93);
        state.w93 = (state.w57 & state.w93);
        state.w10 = (state.w114 ^ state.w13);
        state.w10 = (state.w20 | state.w10);
        state.w116 = (state.w114 ^ state.w116);
        state.w142 = (state.w116 & ~ state.w20);
        state.w142 = (state.w142 & state.w57);
        state.w116 = (state.w20 & ~ state.w116);
        state.w150 = (state.w1& ~ state.w114);
        state.w141 = (state.w114& ~ state.w13);
        state.w141 = (state.w7 ^ state.w141);
        state.w151 = (state.w34 | state.w1);
        state.w151 = (state.w132 ^ state.w151);
        state.w151 = (state.w57 & ~ state.w151);
        state.w148 = (state.w1| state.w50);
        state.w61 = (state.w34 | state.w148);
        state.w61 = (state.w50 ^ state.w61);
        state.w149 = (state.w148 & ~ state.w34);
        state.w149 = (state.w132 ^ state.w149);
        state.w115 = (state.w148 ^ state.w115);
        state.w132 = (state.w148 & ~ state.w34);
        state.w154 = (state.w148 & ~ state.w50);
        state.w64 = (state.w57 | state.w154);
        state.w103 = (state.w34 | state.w154);
        state.w103 = (state.w57 & ~ state.w103);
        state.w126 = (state.w1& ~ state.w34);
        state.w103 = (state.w126 ^ state.w103);
        state.w85 = (state.w1& ~ state.w50);
        state.w129 = (state.w85 & ~ state.w34);
        state.w129 = (state.w154 ^ state.w129);
        state.w67 = (state.w57 | state.w129);
        state.w139 = (state.w129 ^ state.w139);
        state.w139 = (state.w139 & ~ state.w42);
        state.w129 = (state.w85 & ~ state.w34);
        state.w84 = (state.w13 | state.w1);
        state.w66 = (state.w34 | state.w1);
        state.w58 = (state.w66 & ~ state.w57);
        state.w58 = (state.w126 ^ state.w58);
        state.w58 = (state.w42 | state.w58);
        state.w66 = (state.w57 | state.w66);
        state.w66 = (state.w115 ^ state.w66);
        state.w66 = (state.w42 | state.w66);
        state.w66 = (state.w79 ^ state.w66);
        state.w79 = (state.w1& ~ state.w7);
        state.w145 = (state.w79 ^ state.w145);
        state.w145 = (state.w20 & ~ state.w145);
        state.w115 = (state.w1& ~ state.w13);
        state.w115 = (state.w79 ^ state.w115);
        state.w115 = (state.w115 & state.w20);
        state.w115 = (state.w114 ^ state.w115);
        state.w93 = (state.w115 ^ state.w93);
        // w28 is not reassigned anywhere in this method, so this mask, like the one in the w145
        // chain, still reads its entry value.
        state.w93 = (state.w28 & ~ state.w93);
        state.w79 = (state.w1& ~ state.w34);
        state.w79 = (state.w154 ^ state.w79);
        state.w79 = (state.w57 | state.w79);
        state.w79 = (state.w61 ^ state.w79);
        state.w79 = (state.w79 & ~ state.w42);
        state.w61 = (state.w13 | state.w1);
        state.w154 = (state.w13 | state.w1);
        state.w154 = (state.w100 ^ state.w154);
        state.w145 = (state.w154 ^ state.w145);
        state.w145 = (state.w145 & ~ state.w57);
        state.w145 = (state.w115 ^ state.w145);
        state.w145 = (state.w28 & ~ state.w145);
        state.w10 = (state.w154 ^ state.w10);
        // w10 is XOR-ed with w57 after it has been rebuilt from w154 and the earlier w10 value,
        // which was w20 OR (w114 XOR w13).
        state.w10 = (state.w10 ^ state.w57);
        state.w154 = (state.w1& ~ state.w13);
        state.w115 = (state.w7 | state.w1);
        state.w84 = (state.w115 ^ state.w84);
        state.w84 = (state.w84 & ~ state.w20);
        state.w84 = (state.w114 ^ state.w84);
        state.w84 = (state.w57 & ~ state.w84);
        // w114 becomes (w7 OR w1) AND NOT w1, which is w7 AND NOT w1. For example, w7 = 1 and w1 =
        // 1 gives 0, and w7 = 1 with w1 = 0 gives 1.
        state.w114 = (state.w115 & ~ state.w1);
    }
}
