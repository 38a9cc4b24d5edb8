/*
 * Checks the component's MATLAB functions against prices read straight from prices.csv. Most tests
 * build a component, call one function, dispose the component and compare the returned values with
 * figures computed from the file. The price helper finds a row by its leading date and code
 * columns, and assertValues compares a list element by element within 1e-9. Functions are called
 * with an output count, with output and input arrays, and with output and input lists. Other tests
 * cover main's printed output, loading from a folder, disposal and too many inputs.
 */
package welvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs the component's functions through its four classes, on the shipped prices.csv.
 */
public class ComponentTest
{
    /**
     * Two codes in one string; assertValues expects results in this order, 600000.SH first.
     */
    private static final String CODES = "600000.SH,000001.SZ";

    /** the field's value in prices.csv for the code on the date */
    private static double price(String date, String code, String field) throws Exception
    {
        // The path is relative to the working directory, so the tests must run from the folder
        // that holds stubs/.
        List<String> lines = Files.readAllLines(Paths.get("stubs/marketdata/prices.csv"));
        // The column comes from the header row; an unknown field gives -1, and the lookup below
        // then throws.
        int column = Arrays.asList(lines.get(0).split(",")).indexOf(field);
        // The header row never matches a date prefix, and the trailing comma stops a code matching
        // only the start of a longer code.
        for (String line : lines)
            if (line.startsWith(date + "," + code + ","))
                return Double.parseDouble(line.split(",")[column]);
        throw new AssertionError("no row for " + code + " on " + date);
    }

    private static void assertValues(List<?> actual, double... expected)
    {
        // Sizes are compared first, so a short list fails with a clear message rather than an
        // index error.
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], (Double) actual.get(i), 1e-9);
    }

    @Test
    public void wsdGivesEachCodesClosesDayByDay() throws Exception
    {
        WSDClass component = new WSDClass();
        // Output [0] is a list of days, each holding the codes' closes; the three dates below span
        // 3 to 5 January.
        List<?> days = (List<?>) component.wsd(1, CODES, "close", "2024-01-03", "2024-01-05")[0];
        component.dispose();
        String[] dates = {"2024-01-03", "2024-01-04", "2024-01-05"};
        assertEquals(dates.length, days.size());
        for (int i = 0; i < dates.length; i++)
            assertValues((List<?>) days.get(i),
                price(dates[i], "600000.SH", "close"), price(dates[i], "000001.SZ", "close"));
    }

    @Test
    public void wsqGivesTheLatestQuote() throws Exception
    {
        WSQClass component = new WSQClass();
        Object[] lhs = new Object[1];
        // The one-slot lhs array asks for one output, which the call writes into lhs[0].
        component.wsq(lhs, new Object[] {"000001.SZ", "close,volume"});
        component.dispose();
        assertValues((List<?>) lhs[0],
            price("2024-01-09", "000001.SZ", "close"), price("2024-01-09", "000001.SZ", "volume"));
    }

    @Test
    public void profitRecentGivesEachCodesLatestReturn() throws Exception
    {
        R_Latest component = new R_Latest();
        List<?> returns = (List<?>) component.profit_recent(1, CODES)[0];
        component.dispose();
        // A return is close / pre_close - 1; for example, close 10.5 and pre_close 10 give 0.05.
        assertValues(returns,
            price("2024-01-09", "600000.SH", "close") / price("2024-01-09", "600000.SH", "pre_close") - 1,
            price("2024-01-09", "000001.SZ", "close") / price("2024-01-09", "000001.SZ", "pre_close") - 1);
    }

    @Test
    public void profitAnyDaysGivesEachCodesReturnOverTheRange() throws Exception
    {
        R_Anydays component = new R_Anydays();
        // A list from Arrays.asList has a fixed size and allows set, which is all the call needs
        // to write its output.
        List<Object> lhs = Arrays.asList(new Object[1]);
        component.profit_any_days(lhs, Arrays.<Object>asList(CODES, "2024-01-03", "2024-01-08"));
        component.dispose();
        // The range return runs from the first day's pre_close to the last day's close, so it
        // includes the first day's own move.
        assertValues((List<?>) lhs.get(0),
            price("2024-01-08", "600000.SH", "close") / price("2024-01-03", "600000.SH", "pre_close") - 1,
            price("2024-01-08", "000001.SZ", "close") / price("2024-01-03", "000001.SZ", "pre_close") - 1);
    }

    @Test
    public void mainPrintsTheResult() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured in memory and restored in finally, so later tests print normally even
        // if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            WSQClass.main(new String[] {"600000.SH", "close"});
        } finally {
            System.setOut(out);
        }
        // The expected text rounds to four places; a close of 7.25 gives "ans = 7.2500".
        assertTrue(printed.toString(), printed.toString().contains(
            String.format("ans = %.4f", price("2024-01-09", "600000.SH", "close"))));
    }

    @Test
    public void componentFromAFolderNeedsItsCtfThere() throws Exception
    {
        Path folder = Files.createTempDirectory("welvinex");
        Path empty = Files.createTempDirectory("welvinex");
        try (InputStream ctf = WelvinexMCRFactory.class.getResourceAsStream("welvinex.ctf")) {
            Files.copy(ctf, folder.resolve("welvinex.ctf"));
        }
        WSQClass component = new WSQClass(folder.toString());
        assertEquals(price("2024-01-09", "600000.SH", "close"),
            (Double) component.wsq(1, "600000.SH", "close")[0], 1e-9);
        component.dispose();
        try {
            // This folder holds no CTF, so construction must throw MWException; reaching fail
            // means it did not.
            new WSQClass(empty.toString());
            fail("a folder without welvinex.ctf gave a component");
        } catch (MWException expected) {
        }
    }

    @Test(expected = MWException.class)
    public void disposeAllInstancesDisposesEarlierInstances() throws Exception
    {
        R_Latest component = new R_Latest();
        // disposeAllInstances must also reach the instance created before it, so the call below
        // throws the expected MWException.
        R_Latest.disposeAllInstances();
        component.profit_recent(1, CODES);
    }

    @Test(expected = MWException.class)
    public void tooManyInputsFail() throws Exception
    {
        WSQClass component = new WSQClass();
        try {
            // A third input is passed where wsq takes two; finally disposes the component even
            // though the call throws.
            component.wsq(1, CODES, "close", "2024-01-09");
        } finally {
            component.dispose();
        }
    }
}
