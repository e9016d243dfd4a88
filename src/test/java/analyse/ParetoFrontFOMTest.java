/*
 * Runs analyse.ParetoFrontFOM in a separate Java process inside a temporary folder and checks the
 * gawk.paretos.csv it writes. That file holds first-order fronts taken from the sensitivity files
 * and a higher-order front taken from gawk.pareto.traditional.txt.
 */
package analyse;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParetoFrontFOMTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	@Test
	public void writesFirstAndHigherOrderFrontsPerSubject() throws Exception{
		File dir = tmp.getRoot();
		// All four subjects get T and A files, though only the gawk output is checked.
		for (String subject: new String[]{"espresso", "gawk", "flex", "sed"}){
			// A failing line and a dominated line stay out of the front.
			Files.writeString(new File(dir, "sensitivity_" + subject + "_T.txt").toPath(),
				"a b c 2.0 5.0 0.0\na b c 1.0 1.0 2.0\na b c 3.0 4.0 0.0\na b c 2.5 5.5 0.0\n");
			Files.writeString(new File(dir, "sensitivity_" + subject + "_A.txt").toPath(), "a b c 1.5 6.0 0.0\n");
		}
		Files.writeString(new File(dir, "gawk.pareto.traditional.txt").toPath(), "0.9 1.1 0.0 1:10:2\n");
		
		// The tool runs in its own JVM with the test's classpath and the temporary folder as
		// working directory, so relative file names resolve there, and stderr is merged into the
		// captured output.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), "analyse.ParetoFrontFOM")
			.directory(dir).redirectErrorStream(true).start();
		String printed = new String(p.getInputStream().readAllBytes());
		// The captured output is the assertion message, so a non-zero exit shows what the tool
		// printed.
		assertEquals(printed, 0, p.waitFor());
		// Each front is a title line, a Time,Memory header and one time,memory row per member; HOM
		// All is expected to be its header alone.
		assertEquals("FOM Traditional\nTime,Memory\n2.0,5.0\n3.0,4.0\n"
			+ "FOM All\nTime,Memory\n1.5,6.0\n"
			+ "HOM Traditional\nTime,Memory\n0.9,1.1\n"
			+ "HOM All\nTime,Memory\n",
			Files.readString(new File(dir, "gawk.paretos.csv").toPath()));
	}
}
