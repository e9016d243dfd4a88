/*
 * Holds one measured time, memory and failing-test count.
 */
package skeleton;

public class Performance {
	public double time;
	public double memory;
	public double tests;
	
	public Performance(double t, double m, double c){
		time = t; memory = m; tests = c;
	}
	
	/**
	 * Lower is better: for this at (2,3), p (2,3) gives 1, p (1,3) gives -1, p (1,4) gives 0.
	 */
	public int dominate(Performance p){
		if (p.time >= time && p.memory >= memory)
			return 1;
		else if (p.time <= time && p.memory <= memory && (p.time < time || p.memory < memory))
			return -1;
		else
			return 0;
	}
	
	public boolean isCorrect(){
		if (tests == 0.0)
			return true;
		else
			return false;
	}
	@Override
	public String toString(){
		return time + "," + memory; 
	}
}
