/*
 * Calls ParetoFront.main on files written to a temporary folder and checks the pareto.txt it
 * produces. An experiment directory gives the front over its population folders, a single
 * population file gives the front beside that file, and no argument gives only a usage line.
 */
package analyse;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParetoFrontTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	/**
	 * Writes text to a path under the temporary folder, creating parent folders first.
	 */
	private void write(String path, String text) throws Exception{
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}
	
	@Test
	public void experimentDirectoryGivesFrontOfAllGenerationsUpToTheFirstGap() throws Exception{
		write("exp/template.txt", "1.0 1.0 0.0 1:10:-1 1:20:-1 2:5:-1\n");
		// Each N.mid.txt lists loc op pairs for source N that are set on a copy of the template;
		// this mutant becomes 1:10:2 1:20:1 2:5:-1.
		write("exp/population1/0/1.mid.txt", "10 2\n20 1");
		// Failing, so its small values become 1e10 and it stays out of the front.
		write("exp/population1/1/2.mid.txt", "5 3");
		// Each newProperty.txt line is a mutant index followed by time, memory and correct.
		write("exp/population1/newProperty.txt", "0 0.8 1.2 0.0\n1 0.5 0.5 3.0\n");
		// oldPopulation.txt holds full Chromo lines; 1.2 0.7 stays in the front because no other
		// candidate has memory as low.
		write("exp/population1/oldPopulation.txt", "1.2 0.7 0.0 1:10:-1 1:20:4 2:5:-1\n");
		// Dominates mutant 0 of population1 but not its old chromosome.
		write("exp/population2/0/1.mid.txt", "20 1");
		write("exp/population2/newProperty.txt", "0 0.7 1.0 0.0\n");
		write("exp/population2/oldPopulation.txt", "");
		// population3 is absent, so population4's 0.1 0.1 mutant, which would beat every other
		// candidate, is expected to be left out.
		write("exp/population4/0/2.mid.txt", "5 1");
		write("exp/population4/newProperty.txt", "0 0.1 0.1 0.0\n");
		
		ParetoFront.main(new String[]{tmp.getRoot() + "/exp/"});
		assertEquals("1.2 0.7 0.0 1:10:-1 1:20:4 2:5:-1\n0.7 1.0 0.0 1:10:-1 1:20:1 2:5:-1\n",
			Files.readString(Path.of(tmp.getRoot() + "/exp/pareto.txt")));
	}
	
	@Test
	public void populationFileGivesFrontBesideIt() throws Exception{
		// Line 2 is dominated by line 1, line 4 removes line 1, and line 5 matches line 3 on time
		// and memory alone.
		write("all.txt", "1.0 2.0 0.0 1:1:1\n1.5 2.5 0.0 1:1:2\n2.0 1.0 1.0 1:1:3\n0.5 1.5 0.0 1:1:4\n2.0 1.0 0.0 1:1:5\n");
		ParetoFront.main(new String[]{tmp.getRoot() + "/all.txt"});
		assertEquals("2.0 1.0 1.0 1:1:3\n0.5 1.5 0.0 1:1:4\n",
			Files.readString(Path.of(tmp.getRoot() + "/pareto.txt")));
	}
	
	@Test
	public void noArgumentPrintsUsageOnly() throws Exception{
		// Both streams are swapped for buffers and restored in finally, so later tests print
		// normally.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream(), errors = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		System.setErr(new PrintStream(errors));
		try{
			ParetoFront.main(new String[0]);
		}
		finally{
			System.setOut(out);
			System.setErr(err);
		}
		assertEquals("Please provide the path to the experiment data.\n", printed.toString());
		// The usage line goes to standard output and nothing goes to standard error.
		assertEquals("", errors.toString());
	}
}
