package app.payment2;

/**
 * Maps numeric ids to two-letter codes.
 */
public final class CardTypeCodes {

    private static final o.h_2<String> codeNames = new o.h_2<>();

    static {
        codeNames.o(444, "ES");
        codeNames.o(486, "FO");
        codeNames.o(487, "MC");
        codeNames.o(488, "VI");
        codeNames.o(534, "BC");
        codeNames.o(535, "JA");
        codeNames.o(538, "JI");
        codeNames.o(539, "JP");
        codeNames.o(540, "JT");
        codeNames.o(541, "JR");
        codeNames.o(544, "EF");
        codeNames.o(545, "ST");
        codeNames.o(624, "YP");
    }

    public static String getCode(int id) {
        // Returns null for an id that is not in the table.
        return codeNames.g(id);
    }
}
