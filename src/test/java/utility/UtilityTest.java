/*
 * Points user.home at a temporary folder, writes an experiment tree there and checks what
 * Utility.main prints. The output is expected to be 301 lines, the first two being time,memory
 * pairs for population0 and population1.
 */
package utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	private void write(String path, String text) throws Exception{
		// Files sit below a fixed data folder under the home directory, which main is expected to
		// find through user.home.
		File f = new File(tmp.getRoot(), "programs/HOMI/Experiments/data/" + path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}
	
	@Test
	public void mainPrintsBestCorrectTimeAndMemoryOfEachGeneration() throws Exception{
		// The template folder and the experiment folder share the 151120T part of their names.
		write("sensitivity151120T/template.txt", "1.0 1.0 0.0 1:10:-1 2:5:-1\n");
		String experiment = "chamber151120T.50.300/";
		write(experiment + "population0/0/1.mid.txt", "10 1");
		write(experiment + "population0/1/2.mid.txt", "5 2");
		// Mutant 1 fails, so its smaller values are not reported.
		write(experiment + "population0/newProperty.txt", "0 0.8 0.9 0.0\n1 0.1 0.1 2.0\n");
		write(experiment + "population0/oldPopulation.txt", "0.95 0.7 0.0 1:10:-1 2:5:3\n");
		write(experiment + "population1/0/1.mid.txt", "10 2");
		write(experiment + "population1/newProperty.txt", "0 1.5 1.2 0.0\n");
		
		PrintStream out = System.out;
		String home = System.getProperty("user.home");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// user.home is changed only around the call and restored in finally together with
		// System.out.
		System.setProperty("user.home", tmp.getRoot().getPath());
		try{
			Utility.main(new String[0]);
		}
		finally{
			System.setOut(out);
			System.setProperty("user.home", home);
		}
		String[] lines = printed.toString().split("\n");
		assertEquals(301, lines.length);
		// Best time 0.8 comes from mutant 0 and best memory 0.7 from the old population, so the
		// pair need not come from one chromosome.
		assertEquals("0.8,0.7", lines[0]);
		// 1.0,1.0 matches the template values, which beat population1's only mutant at 1.5 and
		// 1.2.
		assertEquals("1.0,1.0", lines[1]);
	}
}
