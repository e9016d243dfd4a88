package skeleton;

/**
 * The failed tests of a mutant. 0.0 means every test passed.
 */
public class PropertyCorrect extends Property {
	
	public PropertyCorrect(double correct){
		super(correct);
	}
	
	public double getCorrect(){
		return value;
	}
}
