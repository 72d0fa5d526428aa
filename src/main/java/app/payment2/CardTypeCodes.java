/*
 * Fixed lookup from numeric ids to two-letter codes, filled once when the class loads. getCode
 * returns the code for an id, or null from SparseArrayCompat.get when the id has no entry.
 */
package app.payment2;

public final class CardTypeCodes {

    private static final androidx.collection.SparseArrayCompat<String> codeNames = new androidx.collection.SparseArrayCompat<>();

    static {
        codeNames.put(444, "ES");
        codeNames.put(486, "FO");
        codeNames.put(487, "MC");
        codeNames.put(488, "VI");
        codeNames.put(534, "BC");
        codeNames.put(535, "JA");
        codeNames.put(538, "JI");
        codeNames.put(539, "JP");
        codeNames.put(540, "JT");
        codeNames.put(541, "JR");
        codeNames.put(544, "EF");
        codeNames.put(545, "ST");
        codeNames.put(624, "YP");
    }

    public static String getCode(int id) {
        return codeNames.get(id);
    }
}
