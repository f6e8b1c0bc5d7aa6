/*
 * Builds three fixed lookup tables once, when the class is first loaded: a two-digit month string
 * to its lowercase month name, the digit strings "1" to "9", and an uppercase team code to a
 * numeric team id held as a string. Each table is filled into a local collection and then
 * published through an unmodifiable view, so callers can read but never change them.
 */
package app.codes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static lookup tables.
 */
public class LookupTables {

    /** Month number (01-12) -> full month name. */
    public static final Map<String, String> monthNames;

    /** Digits 1-9. */
    public static final Set<String> digitSet;

    /** Team code -> team id. */
    public static final Map<String, String> teamIdByCode;

    static {
        // Lowercase short team codes, led by an "all" entry; these are local to the static block
        // and are not used to fill any of the three tables.
        String[] teamKeys = {"all", "afg", "aus", "ban", "eng", "ind", "nz", "pak", "sa", "sri", "wi"};
        // teamIds and teamCodes run in the same order as the puts into the code map below, so
        // equal indexes pair up; for example, index 7 gives AFG in teamCodes and "1188" here,
        // matching the AFG entry in the map.
        String[] teamIds = {"6", "1", "3", "7", "4", "5", "8", "1188", "2", "9", "10", "637", "16", "13", "21", "15", "28",
                "750", "20", "19", "1565", "1763", "12", "1751", "1481", "1298", "14", "1797", "26", "11", "1822", "22",
                "1863", "1820", "29", "1774", "1814", "1723", "552", "1671", "1761", "1733", "1731", "1739", "151",
                "1767", "25", "1826", "1720", "1868", "1793", "1872", "1769", "301", "1791", "1771", "1753", "1870",
                "1801", "1841", "1783", "1811", "1859", "1835", "1730", "1803", "1765", "1828", "1865", "1741", "1805",
                "1779", "1853", "1745", "1861", "1789", "1755", "1785", "1777", "1809", "1850", "1824", "1914", "1757",
                "1795", "1818"};
        String[] teamCodes = {"PAK", "AUS", "ENG", "SA", "IND", "NZ", "SL", "AFG", "BAN", "WI", "ZIM", "NEP", "SCO", "IRE",
                "UAE", "NED", "OMA", "PNG", "NAM", "HK", "SIN", "QAT", "CAN", "KSA", "JER", "ITA", "KEN", "KWT", "DEN",
                "BER", "GER", "USA", "BOT", "GHA", "UGA", "NOR", "GGY", "AUT", "MAL", "NIG", "ROU", "SWE", "TAN", "ESP",
                "CAY", "PHI", "ARG", "FRA", "VAN", "BIZ", "LUX", "BRN", "PER", "FIJ", "MAW", "PAN", "SAM", "BEL", "JPN",
                "CRC", "MEX", "HUN", "BUL", "CZE", "THA", "ISR", "POR", "FIN", "BHU", "KOR", "IMN", "MOZ", "CHI", "SLE",
                "BRA", "MDV", "SHN", "MLT", "MYA", "INA", "CHN", "GAM", "SWZ", "RWA", "LES", "GIB"};

        // Keys are zero-padded, so get("03") returns "march" while get("3") returns null; names
        // are lowercase.
        Map<String, String> months = new HashMap<String, String>();
        months.put("01", "january");
        months.put("02", "february");
        months.put("03", "march");
        months.put("04", "april");
        months.put("05", "may");
        months.put("06", "june");
        months.put("07", "july");
        months.put("08", "august");
        months.put("09", "september");
        months.put("10", "october");
        months.put("11", "november");
        months.put("12", "december");
        // The unmodifiable view throws UnsupportedOperationException on put or remove. Only this
        // view is stored in the field, so the backing map cannot be changed after class loading.
        monthNames = Collections.unmodifiableMap(months);

        // Holds strings, not chars, and has no "0"; contains("0") and contains("10") are both
        // false, so the set tests a single non-zero digit string.
        Set<String> digits = new HashSet<String>();
        digits.add("1");
        digits.add("2");
        digits.add("3");
        digits.add("4");
        digits.add("5");
        digits.add("6");
        digits.add("7");
        digits.add("8");
        digits.add("9");
        digitSet = Collections.unmodifiableSet(digits);

        // Lookups are exact and case-sensitive: get("IND") returns "4", while get("ind") or an
        // unknown code returns null. Putting the same key twice would silently keep only the later
        // id.
        Map<String, String> codes = new HashMap<String, String>();
        codes.put("PAK", "6");
        codes.put("AUS", "1");
        codes.put("ENG", "3");
        codes.put("SA", "7");
        codes.put("IND", "4");

        codes.put("NZ", "5");
        codes.put("SL", "8");
        codes.put("AFG", "1188");
        codes.put("BAN", "2");
        codes.put("WI", "9");
        codes.put("ZIM", "10");
        codes.put("NEP", "637");
        codes.put("SCO", "16");
        codes.put("IRE", "13");
        codes.put("UAE", "21");
        codes.put("NED", "15");
        codes.put("OMA", "28");
        codes.put("PNG", "750");
        codes.put("NAM", "20");
        codes.put("HK", "19");
        codes.put("SIN", "1565");
        codes.put("QAT", "1763");
        codes.put("CAN", "12");
        codes.put("KSA", "1751");
        codes.put("JER", "1481");
        codes.put("ITA", "1298");
        codes.put("KEN", "14");
        codes.put("KWT", "1797");
        codes.put("DEN", "26");
        codes.put("BER", "11");

        codes.put("GER", "1822");
        codes.put("USA", "22");
        codes.put("BOT", "1863");
        codes.put("GHA", "1820");
        codes.put("UGA", "29");
        codes.put("NOR", "1774");
        codes.put("GGY", "1814");
        codes.put("AUT", "1723");
        codes.put("MAL", "552");
        codes.put("NIG", "1671");
        codes.put("ROU", "1761");
        codes.put("SWE", "1733");
        codes.put("TAN", "1731");
        codes.put("ESP", "1739");
        codes.put("CAY", "151");

        codes.put("PHI", "1767");
        codes.put("ARG", "25");
        codes.put("FRA", "1826");
        codes.put("VAN", "1720");
        codes.put("BIZ", "1868");
        codes.put("LUX", "1793");
        codes.put("BRN", "1872");
        codes.put("PER", "1769");
        codes.put("FIJ", "301");
        codes.put("MAW", "1791");
        codes.put("PAN", "1771");

        codes.put("SAM", "1753");
        codes.put("BEL", "1870");
        codes.put("JPN", "1801");
        codes.put("CRC", "1841");
        codes.put("MEX", "1783");
        codes.put("HUN", "1811");
        codes.put("BUL", "1859");
        codes.put("CZE", "1835");
        codes.put("THA", "1730");
        codes.put("ISR", "1803");
        codes.put("POR", "1765");

        codes.put("FIN", "1828");
        codes.put("BHU", "1865");
        codes.put("KOR", "1741");
        codes.put("IMN", "1805");
        codes.put("MOZ", "1779");
        codes.put("CHI", "1853");
        codes.put("SLE", "1745");
        codes.put("BRA", "1861");
        codes.put("MDV", "1789");
        codes.put("SHN", "1755");
        codes.put("MLT", "1785");

        codes.put("MYA", "1777");
        codes.put("INA", "1809");
        codes.put("CHN", "1850");
        codes.put("GAM", "1824");
        codes.put("SWZ", "1914");
        codes.put("RWA", "1757");
        codes.put("LES", "1795");
        codes.put("GIB", "1818");

        // This is published last, after every put, so readers see the complete table once class
        // initialisation has finished.
        teamIdByCode = Collections.unmodifiableMap(codes);
    }
}
