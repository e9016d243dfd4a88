/*
 * Keeps correct Performance records of which none dominates another, growing only through add.
 */
package skeleton;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class Pareto {
	private ArrayList<Performance> pareto;
	
	public Pareto(){
		pareto = new ArrayList<Performance>();
	}
	
	public void add(Performance p){
		if (p.tests != 0.0)
			return;
		ArrayList<Integer> dominated = new ArrayList<Integer>();
		for (int i = 0; i < pareto.size(); i++){
			Performance iter = pareto.get(i);
			// A positive result also covers an identical point, so duplicates are dropped.
			if (iter.dominate(p) > 0)
				return;
			if (iter.dominate(p) < 0)
				dominated.add(0, i);
		}
		
		for (Integer index: dominated)
			pareto.remove(index.intValue());
		pareto.add(p);
	}
	
	/**
	 * Returns the live list, so caller changes alter this front.
	 */
	public ArrayList<Performance> getPareto(){
		return pareto;
	}
	
	public void print(){
		for (Performance p: pareto)
			System.out.println(p);
	}
	
	public void print(String path) throws IOException{
		BufferedWriter bw = new BufferedWriter(new FileWriter(path));
		for (Performance p: pareto)
			bw.write(p + "\n");
		bw.close();
	}
}
