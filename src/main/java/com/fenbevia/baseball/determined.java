/*
 * Holds package-private int and short arrays plus four int scalars, with no methods, so other code
 * in the same package reads and writes them directly. Each int array is allocated with fixed sizes
 * when the object is constructed and starts filled with zeros.
 */
package com.fenbevia.baseball;

public class determined {
	
	int[] hitball=new int[2] ;
	int[] strikeball=new int[2] ;	
	int[][] time_no=new int[2][2];	
	int[][] ball_badball=new int[3][2];	
	int[] pitchball=new int[2];	
	/**
	 * Unlike most neighbouring arrays, whose inner dimension is 2, this one has 3 rows of 4
	 * entries.
	 */
	int[][] scope_xy=new int[3][4];
	int[] pitchfly=new int[2];	
	int[][] score=new int[4][2];	
	int[][] no=new int[2][2];	
	int movw;
	int[] story_end=new int[2];	
	int[][] country_n=new int[6][2];	
	int[][] country_tag=new int[6][2];	
	int[][] country_n1=new int[8][2];
	int[][] frame=new int[9][2];
	int[][] money=new int[8][2];
	int[][] money_1=new int[6][2];
	int[][] amount=new int[9][2];
	int[][] Bet_1=new int[2][2];	
	int[][][] Bet_2=new int[2][2][2];	
	/**
	 * 2 by 8 by 2, giving 32 ints in total.
	 */
	int[][][] Bet_3=new int[2][8][2];
	int[][] Bet_4=new int[2][2];
	int[][] ReportSpeak_1=new int[2][2];
	int[][] ReportSpeak_2=new int[1][2];
	int[][] ReportSpeak_3=new int[2][2];
	int[][] ReportSpeak_4=new int[2][2];
	int[][] ReportSpeak_5=new int[1][2];
	int[][] ReportSpeak_6=new int[1][2];
	int[][] ReportSpeak_7=new int[1][2];
	int[][] ReportSpeak_8=new int[1][2];
	int[][] ReportSpeak_9=new int[1][2];
	int[][] ReportSpeak_A=new int[2][2];
	int[][] ReportSpeak_B=new int[2][2];
	int[][][] ReportSpeak_C=new int[2][3][2];
	int[] ReportSpeak_D=new int[2];
	int[][] ReportSpeak_E=new int[4][2];	
	int[][] ReportSpeak_F=new int[2][2];
	int[][] winmoney=new int[8][2];
	int[][] winmoney_1=new int[8][2];
	int[][] ReportSpeak_G=new int[4][2];
	int[] name=new int[2];	
	/**
	 * Declared without an initializer, so it stays null until assigned, and indexing it before
	 * then throws NullPointerException.
	 */
	short[] home_plate;	
	short[] story;	
	short[] goodscope;	
	int story_h;
	int bg;
	int ball_h;
	int[][] propertytemp=new int[4][2];
	short[] scope;
	/**
	 * Three entries, so valid indexes are 0 to 2.
	 */
	int[] tag=new int[3];
	short[] help;
	int[][][] score_a=new int[6][2][2];
	int[][] moneyAll=new int[8][2];
	int[][] moneyAll_1=new int[8][2];
	
}
