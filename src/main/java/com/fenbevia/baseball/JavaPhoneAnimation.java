/*
 * Loads a packed animation resource into shared index tables, per-frame delay and value bytes, and
 * layer records, then plays animations tracked in short[] draw descriptors. LoadAni must run
 * first. NewDrawDesc or ChangeDrawDescPage then fix a node, page and frame range, and each
 * DrawDesc call draws the descriptor's next frame through DrawFrameS and DrawLayer before
 * ComputeNextFrame advances it. m_SIndex and m_EIndex hold inclusive start and end indices that
 * lead from a node to its pages, from a page to its frames, and from a frame to its layer records
 * in m_LayerData. Bitmaps reach m_Image on demand through the baseball object. A second group of
 * methods rewrites a palette colour inside the PNG bytes in pngbyte and recomputes the chunk
 * checksum, which needs imageRGBConvertInit to have filled the CRC table first.
 */
package com.fenbevia.baseball;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import java.io.DataInputStream;
import java.io.InputStream;

public class JavaPhoneAnimation
{
	/**
	 * Direction codes stored in DESC_Dir. The sign gives forward or backward travel. Bit 0 (values
	 * 1 and -1) stops at the range end, bit 1 (2 and -2) wraps to the other end, and 4 or -4, with
	 * neither bit set, bounces back. 0 stops at the first ComputeNextFrame call, and 0xFFFF tells
	 * ChangeDrawDescPage to keep the descriptor's current direction.
	 */
	public static final int	AnimationDir_Backward = -1;
	public static final int AnimationDir_BackwardLoop = -2;
	public static final int AnimationDir_None = 0;
	public static final int AnimationDir_Forward = 1;
	public static final int AnimationDir_ForwardLoop = 2;
	public static final int AnimationDir_BackwardReverse = -4;
	public static final int AnimationDir_ForwardReverse = 4;
	public static final int AnimationDir_TheSame = 0xFFFF;


	public static final boolean DEBUG_CHECK		= true;
	public static final boolean ZIP_MODE	= false;

	int SCREEN_LEFT = 0;
	int SCREEN_TOP = 0;

	int SCREEN_WIDTH	= 240;
	int SCREEN_HEIGHT	= 320;


	/**
	 * Prefix joined to the file name in LoadAni, which opens it with getResourceAsStream, so the
	 * path is resolved through the class loader rather than the file system.
	 */
	public static final String	PngPath	= "/res/drawable/";

	/**
	 * Static, so it pauses every descriptor of every instance at once: while true,
	 * ComputeNextFrame returns false without touching any counter.
	 */
	public static boolean m_bEnablePause	= false;

	//////////////////////////////////////////////////////////////////////////////
	// 0 : Draw_offx
	// 1 : Draw_offy,
	public static final byte DESC_DrawX	= 0;
	/**
	 * Slot indices into a draw descriptor array; DESC_DrawX and DESC_DrawY hold the origin to
	 * which every layer offset is added.
	 */
	public static final byte DESC_DrawY	= 1;
	// 2 : Draw_nodeindex,
	// 3 : Draw_pageindex,
	// 4 : Draw_frame,
	public static final byte DESC_Node = 2;
	/**
	 * Node number and page number within that node; the page's absolute entry in the index tables
	 * is kept in DESC_PageIndex.
	 */
	public static final byte DESC_Page = 3;
	/**
	 * Frame number relative to the page, set only by ChangeDrawDescPage as the starting frame;
	 * ComputeNextFrame moves DESC_NextFrameIndex instead.
	 */
	public static final byte DESC_NextFrame = 4;
	// 5 : Draw_AniIndex,
	// 6 : Draw_DrawnFrame,
	// 7 : Draw_NextFrame,
	public static final byte DESC_PageIndex			= 5;
	/**
	 * Absolute frame entry drawn last, -1 until the first draw; GetProcValue reads it.
	 */
	public static final byte DESC_CurrentFrameIndex	= 6;
	/**
	 * Absolute frame entry the next draw uses: an index into m_SIndex and m_EIndex for the frame's
	 * layer range and, minus m_FrameStartIndex, into the delay and value byte arrays.
	 */
	public static final byte DESC_NextFrameIndex	= 7;
	// 8 : Draw_mnframe,
	// 9 : Draw_mxframe,
	public static final byte DESC_MinFrameIndex	= 8;
	/**
	 * Inclusive absolute bounds of the playable frame range.
	 */
	public static final byte DESC_MaxFrameIndex	= 9;
	// 10: Draw_frameTime,
	// 11: Draw_Dir,
	public static final byte DESC_DelayCount	= 10;
	/**
	 * Counts calls spent on the current frame, compared with that frame's delay byte.
	 */
	public static final byte DESC_Dir			= 11;
	// 12: Draw_DrawCount
	// 13: Draw_LoopCount
	// 14: Expect_Loop
	public static final byte DESC_FrameCount	= 12;
	/**
	 * Number of passes after which IsEnd reports a looping or bouncing descriptor as ended; zero
	 * or less means never.
	 */
	public static final byte DESC_LoopCount		= 14;
	/**
	 * Progress marker: -1 once a stop-at-end descriptor finishes, otherwise raised by 2 for each
	 * wrap and by 1 for each bounce, so End >> 1 counts completed passes.
	 */
	public static final byte DESC_End			= 13;

	/**
	 * Covers slots 0 to 14; NewDrawDescExt appends caller-defined slots after these.
	 */
	public static final int DESC_SIZE	= 15;

	//////////////////////////////////////////////////////////////////////////////

	int FRAME_WIDTH;
	int FRAME_HEIGHT;

	String	debug_s;

	/**
	 * Progress marker set at each stage of LoadAni; it reads 100 only when every block was read.
	 */
	public int Runcount;


	////////////////////////////////////////////////////////////////////////////////
	byte[]	m_FrameDelayCount;
	/**
	 * One delay byte per frame entry, indexed by the absolute frame index minus m_FrameStartIndex.
	 */
	byte[]	m_FrameProcValue;
	/**
	 * Absolute index of the first frame entry, so frame entries map onto zero-based positions in
	 * the delay and value arrays.
	 */
	int m_FrameStartIndex;
	/**
	 * Parallel to m_SIndex: for any entry k, m_SIndex[k] to m_EIndex[k] inclusive is the range of
	 * child entries, meaning pages for a node, frames for a page and layer records for a frame.
	 */
	short[] m_EIndex;
	short[] m_SIndex;
	/**
	 * Layer records. The first short is a type code, and the exact value 0x400 makes the record a
	 * reference to m_LayerData[record[1]].
	 */
	short[][] m_LayerData;
	/**
	 * Text blocks, each an array of lines read with readUTF.
	 */
	String[][] m_TextString;

	/**
	 * One bitmap per picture index, sized by the picture block; LoadImage relies on the baseball
	 * object to fill a slot.
	 */
	Bitmap[] m_Image;

	private Bitmap					image;
	int imagelength;
	
	int[] ImageSize;
	baseball	_baseball;

	/**
	 * Keeps the game object through which LoadImage loads bitmaps.
	 */
	public JavaPhoneAnimation(baseball Ba) {		
		super();
		_baseball=Ba;		
	}

	/**
	 * Reads a block count, then that many blocks, each led by a function byte: 1 picture names, 2
	 * text lines, 3 the two index tables, 4 frame delays, 5 frame values, 6 layer records. Counts
	 * and lengths are big-endian shorts as DataInputStream reads them. Any exception, including a
	 * missing resource, ends reading and returns false, leaving blocks already read in place.
	 * Closing the stream is attempted in every case.
	 */
	public boolean LoadAni(String FileName)
	{
		boolean bSuc = false;
		DataInputStream DataStream;
		InputStream Stream;

		Runcount	= 2;
		Stream = getClass().getResourceAsStream(PngPath + FileName);
		Runcount	= 3;

		try
		{
			DataStream = new DataInputStream(Stream);

			Runcount	= 4;

			short shBlockCount = DataStream.readShort();
			while (shBlockCount > 0)
			{
				// A function byte outside 1 to 6 reads nothing more, so the bytes after it are
				// taken as the next block.
				byte byfunc = DataStream.readByte();

				if (byfunc == 1)
				{// 圖片標頭區塊
					Runcount	= 4;
					short sPictureCount = DataStream.readShort();


					Runcount	= sPictureCount;

					String[] m_ImageFileName	= new String[sPictureCount];
					Runcount	= 6;
					// One empty slot per picture; bitmaps arrive later through LoadImage.
					m_Image				= new Bitmap[sPictureCount];
					Runcount	= 7;
					for (int i = 0; i < sPictureCount; i++)
					{
						m_ImageFileName[i] = "";
						// Each name is a length-prefixed byte run with each byte cast to one char,
						// so only single-byte characters come through unchanged.
						short sLength = DataStream.readShort();

						while (sLength > 0)
						{
							m_ImageFileName[i] += (char) DataStream.readByte();
							sLength--;
						}
						m_ImageFileName[i] = PngPath + m_ImageFileName[i];
					}
				}
				if (byfunc == 2)
				{// 文字標頭區塊
					Runcount	= 5;
					// Text block: a count of texts, then for each one a line count and its lines.
					short sTextCount = DataStream.readShort();
					m_TextString = new String[sTextCount][];
					for (int i = 0; i < sTextCount; i++)
					{
						short sLineCount = DataStream.readShort();
						m_TextString[i] = new String[sLineCount];
						for (int j = 0; j < sLineCount; j++)
						{
							m_TextString[i][j] = DataStream.readUTF();
						}
					}

				}

				if (byfunc == 3)
				{// 畫面偏移數據
					Runcount	= 6;
					// Index block: m_SIndex, then m_EIndex, each preceded by its own length.
					short sLength = DataStream.readShort();
					m_SIndex = new short[sLength];
					for (int i = 0; i < sLength; i++)
					{
						m_SIndex[i] = DataStream.readShort();
					}

					sLength = DataStream.readShort();
					m_EIndex = new short[sLength];
					for (int i = 0; i < sLength; i++)
					{
						m_EIndex[i] = DataStream.readShort();
					}

					// m_SIndex[0] is node 0's first page entry, and that page's first frame is the
					// first frame entry overall. For example, with m_SIndex[0] = 3 and m_SIndex[3]
					// = 10, frame entry 12 uses delay byte 2.
					m_FrameStartIndex = m_SIndex[m_SIndex[0]];
				}

				if (byfunc == 4)
				{// 影格等待時間區塊
					Runcount	= 7;
					short sLength = DataStream.readShort();
					// readFully fills the whole array or throws, which fails the load.
					m_FrameDelayCount = new byte[sLength];
					DataStream.readFully(m_FrameDelayCount);
				}

				if (byfunc == 5)
				{// 影格參數值區塊
					Runcount	= 8;
					short sLength = DataStream.readShort();
					m_FrameProcValue = new byte[sLength];
					DataStream.readFully(m_FrameProcValue);
				}

				if (byfunc == 6)
				{// 圖層資料區
					Runcount	= 9;
					// Layer block: a zero or negative length leaves that record null, which
					// DrawLayer skips and GetLayerData reads as 0.
					short sLayerCount = DataStream.readShort();
					m_LayerData = new short[sLayerCount][];
					for (int i = 0; i < sLayerCount; i++)
					{
						short sLength = DataStream.readShort();
						if (sLength > 0)
						{
							m_LayerData[i] = new short[sLength];
							for (int j = 0; j < sLength; j++)
							{
								m_LayerData[i][j] = DataStream.readShort();
							}
						}
					}
				}

				shBlockCount--;
			}
			Runcount	= 100;
			bSuc = true;
		}
		catch (Exception e)
		{}
		finally
		{
			try
			{
				Stream.close();
			}
			catch (Exception e) {
			}
		}

		return bSuc;
	}
	private InputStream openFileInput(String fileName) {
		return null;
	}

	/**
	 * Drops the loaded tables and bitmaps, so every draw or query needs LoadAni again. LoadImage
	 * then returns false because the resource id table is gone as well.
	 */
	public void Free()
	{
		m_ImageFileName = null;
		m_TextString = null;
		m_SIndex = null;
		m_EIndex = null;
		m_FrameDelayCount = null;
		m_FrameProcValue = null;
		m_LayerData = null;
		m_Image = null;
	}

	/**
	 * Returns true when the picture slot holds a bitmap, loading it first if the slot is empty.
	 * The index must fit both m_Image and the resource id table, or false comes back without a
	 * load attempt. An exception from the loader is swallowed and shows up only as false.
	 */
	public boolean LoadImage(int iIndex)
	{
		boolean bSuc = false;
		bSuc = (m_Image != null && iIndex >= 0 && iIndex < m_Image.length && m_ImageFileName != null && iIndex < m_ImageFileName.length);
		if (bSuc == true)
		{
			bSuc = (m_Image[iIndex] != null);
			if (bSuc == false)
			{
				try
				{
					_baseball.loadimage(iIndex);
				}catch(Exception e) 
				{
				}
				
				// Success is judged by the slot itself, so the loader call counts only if it
				// stored a bitmap in m_Image[iIndex].
				bSuc = (m_Image[iIndex] != null);
			}
			 
		 }		
		return bSuc;
	}

	/**
	 * Indices past m_Image's length fail LoadImage's bounds check, so only positions present in
	 * both tables get loaded.
	 */
	public void LoadAllImage()
	{
			for (int i = 0; i < m_ImageFileName.length; i++)
			{
				LoadImage(i);				
			}
	}

	/**
	 * Clearing a slot makes the next LoadImage call the loader again.
	 */
	public void FreeImage(int iIndex)
	{
		if (m_Image != null)
		{
			if (m_Image[iIndex] != null)
			{
				m_Image[iIndex] = null;
			}
		}
	}

	public void FreeAllImage()
	{
		if (m_Image != null)
		{
			for (int i = 0; i < m_Image.length; i++)
			{
				m_Image[i] = null;
			}
		}
	}

	/**
	 * Builds a descriptor at (iX, iY) for the node and hands page, direction and frame range to
	 * ChangeDrawDescPage. Returns null if the node is outside m_EIndex or the page or range is
	 * rejected. A fresh array has direction 0, so passing 0xFFFF here leaves the descriptor
	 * stopped.
	 */
	public short[] NewDrawDesc(int iX, int iY, int iNode, int iPage, int iDir, int iMinFrame, int iMaxFrame, int iLoopCount)
	{
		boolean bSuc = true;
		short[] DrawDesc = new short[DESC_SIZE];

		 

		DrawDesc[DESC_DrawX] = (short) iX;
		DrawDesc[DESC_DrawY] = (short) iY;
		DrawDesc[DESC_Node] = (short) iNode;
		// Stays -1 until the first DrawDesc records a drawn frame.
		DrawDesc[DESC_CurrentFrameIndex] = (short) -1;
		bSuc = (iNode >= 0 && iNode < m_EIndex.length);
		if (bSuc == true)
		{
			bSuc = ChangeDrawDescPage(DrawDesc, iPage, iDir, iMinFrame, iMaxFrame, iLoopCount);
		}
		if (bSuc == false)
		{
			DrawDesc = null;
		}

		return DrawDesc;
	}

	/**
	 * Same as NewDrawDesc, with ExtDataCount extra slots after DESC_SIZE that start at zero for
	 * the caller's use.
	 */
	public short[] NewDrawDescExt(int iX, int iY, int iNode, int iPage, int iDir, int iMinFrame, int iMaxFrame, int iLoopCount, int ExtDataCount)
	{
		short[] DrawDesc = new short[ExtDataCount + DESC_SIZE];
		DrawDesc[DESC_DrawX] = (short) iX;
		DrawDesc[DESC_DrawY] = (short) iY;
		DrawDesc[DESC_Node] = (short) iNode;
		DrawDesc[DESC_CurrentFrameIndex] = (short) -1;

		if (ChangeDrawDescPage(DrawDesc, iPage, iDir, iMinFrame, iMaxFrame, iLoopCount) == false)
		{
			DrawDesc = null;
		}

		return DrawDesc;
	}

	/**
	 * Points a descriptor at another page and frame range and restarts its counters. Returns false
	 * when the page or range is out of bounds, by which point some slots may already be
	 * overwritten. Example: node 0 with m_SIndex[0] = 3 and m_EIndex[0] = 4 has pages 0 and 1, and
	 * page 1 gives PageIndex 4. If m_SIndex[4] = 20 and m_EIndex[4] = 25, frames 0 to 5 exist.
	 * Bounds -1 and -1 become 0 and 5, so MinFrameIndex is 20 and MaxFrameIndex 25. Playback
	 * starts at 20 going forward or at 25 going backward.
	 */
	public boolean ChangeDrawDescPage(short[] DrawDesc, int iPage, int iDir, int iMinFrame, int iMaxFrame, int iLoopCount)
	{
		boolean bSuc = true;
		int iNode = DrawDesc[DESC_Node];

		bSuc = (iPage >= 0 && iPage <= m_EIndex[iNode] - m_SIndex[iNode]);
		if (bSuc == true)
		{
			DrawDesc[DESC_Page] = (short) iPage;
			DrawDesc[DESC_PageIndex] = (short) (m_SIndex[iNode] + iPage);

			if (iDir != 0xFFFF)
			{
				DrawDesc[DESC_Dir] = (short) iDir;
			}
			// Delay, frame and end counters restart so the new range plays from its first tick.
			DrawDesc[DESC_DelayCount] = 0;
			DrawDesc[DESC_FrameCount] = 0;
			DrawDesc[DESC_LoopCount] = (short) iLoopCount;

			// A negative minimum defaults to the page's first frame and a negative maximum to its
			// last, so -1 for both bounds plays the whole page.
			if (iMinFrame < 0)
			{
				iMinFrame = 0;
			}
			bSuc = (iMinFrame <= m_EIndex[DrawDesc[DESC_PageIndex]] - m_SIndex[DrawDesc[DESC_PageIndex]]);
			if (bSuc == true)
			{
				if (iMaxFrame < 0)
				{
					iMaxFrame = m_EIndex[DrawDesc[DESC_PageIndex]] - m_SIndex[DrawDesc[DESC_PageIndex]];
				}
				bSuc = (iMaxFrame >= iMinFrame && iMaxFrame <= m_EIndex[DrawDesc[DESC_PageIndex]] - m_SIndex[DrawDesc[DESC_PageIndex]]);
				if (bSuc == true)
				{
					// Uses the stored direction, which may be the one kept by 0xFFFF.
					if (DrawDesc[DESC_Dir] >= 0)
					{
						DrawDesc[DESC_NextFrame] = (short) iMinFrame;
					}
					else
					{
						DrawDesc[DESC_NextFrame] = (short) iMaxFrame;
					}

					DrawDesc[DESC_MinFrameIndex] = (short) (m_SIndex[DrawDesc[DESC_PageIndex]] + iMinFrame);
					DrawDesc[DESC_MaxFrameIndex] = (short) (m_SIndex[DrawDesc[DESC_PageIndex]] + iMaxFrame);
					DrawDesc[DESC_NextFrameIndex] = (short) (m_SIndex[DrawDesc[DESC_PageIndex]] + DrawDesc[DESC_NextFrame]);
					DrawDesc[DESC_End] = 0;
				}
			}
		}

		return bSuc;
	}
	
	public void SetClipRect(int iClipX, int iClipY, int iClipWidth, int iClipHeight)
	{
		SCREEN_LEFT = iClipX;
		SCREEN_TOP = iClipY;
		SCREEN_WIDTH = iClipWidth;
		SCREEN_HEIGHT = iClipHeight;

	}
	
	boolean Allmode = false;
	/**
	 * When true, the drawing methods scale both the clipped bitmap and the destination coordinates
	 * by scale_x and scale_y; layer coordinates stay in unscaled units.
	 */
	boolean mode = false;
	Matrix matrix = new Matrix();
	BitmapDrawable newbitmap;
	
	Bitmap resizebitmap;
	
	/**
	 * Scale factors applied only when mode is true.
	 */
	float scale_x;
	float scale_y;
	
	/**
	 * Draws the region (iClipX, iClipY, iClipW, iClipH) of picture iImage with its top-left corner
	 * at (iX, iY), loading the bitmap first if needed. Nothing is drawn if the bitmap cannot be
	 * loaded. A new sub-bitmap is built on every call.
	 */
	public void DrawClipImage(Canvas c, int iX, int iY, int iImage, int iClipX, int iClipY, int iClipW, int iClipH)
	{
		boolean bSuc = LoadImage(iImage);
		
			if (bSuc == true)
			{
				int w = m_Image[iImage].getWidth();
				int h = m_Image[iImage].getHeight();
				//***********************裁剪边界************************//
				if (iClipX < 0)
					iClipX = 0;
				if (iClipY < 0)
					iClipY = 0;
				// The clip is cut back to the bitmap: for a 100-pixel-wide image, iClipX = 80 with
				// iClipW = 40 gives iClipW = 20, and an origin beyond the edge gives 0.
				if (iClipW + iClipX > w)
				{
					iClipW = w - iClipX;
					if (iClipW < 0)
					{
						iClipW = 0;
					}
				}
				if (iClipH + iClipY > h)
				{
					iClipH = h - iClipY;
					if (iClipH < 0)
					{
						iClipH = 0;
					}
				}
			//****************************************利用Matrix的方法设置默认位图****************************	
			if (mode==true){
				// The scaling matrix is applied while cutting, so the sub-bitmap already has the
				// scaled size and only its position is scaled when drawn.
				Matrix matrix = new Matrix(); 
				matrix.postScale(scale_x,scale_y);
				resizebitmap =null;
				resizebitmap = Bitmap.createBitmap(m_Image[iImage],iClipX, iClipY, iClipW, iClipH, 
				matrix, true);
			}else{
				resizebitmap =null;
				resizebitmap = Bitmap.createBitmap(m_Image[iImage],iClipX, iClipY, iClipW, iClipH);
			
			}
			
			if (mode==true){
				c.drawBitmap(resizebitmap, iX*scale_x, iY*scale_y, null);
			}else{
				c.drawBitmap(resizebitmap, iX, iY, null);
			}
			
		}
	}

	/**
	 * Tiles one clipped region iCountX times across and iCountY times down from (iDrawX, iDrawY).
	 * The clip is cut back only at the bitmap's right and bottom edges, and the cut size is also
	 * the step between tiles. For example, a 30 by 20 clip in a 3 by 2 grid lands at x, x+30 and
	 * x+60 on rows y and y+20.
	 */
	public void DrawBrickImage(Canvas c, int iDrawX, int iDrawY, int iImage, int iClipX, int iClipY, int iClipW, int iClipH, int iCountX, int iCountY)
	{
		boolean bSuc = LoadImage(iImage);
		if (bSuc == true)
		{
			if (c != null)
			{
				int iOrgDrawX;

				iOrgDrawX = iDrawX;
				for (int y = 0; y < iCountY; y++)
				{
					// Each row starts again from the original x.
					iDrawX = iOrgDrawX;
					for (int x = 0; x < iCountX; x++)
					{				
						int w = m_Image[iImage].getWidth();
						int h = m_Image[iImage].getHeight();
						//***********************裁剪边界************************//
						if (iClipW + iClipX > w)
						{
							iClipW = w - iClipX;
						}
						if (iClipH + iClipY > h)
						{
							iClipH = h - iClipY;
						}
					//****************************************利用Matrix的方法设置默认位图****************************	
					if (mode==true){
						Matrix matrix = new Matrix(); 
						matrix.postScale(scale_x,scale_y);
						resizebitmap =null;
						resizebitmap = Bitmap.createBitmap(m_Image[iImage],iClipX, iClipY, iClipW, iClipH, 
						matrix, true);
					}else{
						resizebitmap =null;
						resizebitmap = Bitmap.createBitmap(m_Image[iImage],iClipX, iClipY, iClipW, iClipH);
					
					}
					
					if (mode==true){
						c.drawBitmap(resizebitmap, iDrawX*scale_x, iDrawY*scale_y, null);
					}else{
						c.drawBitmap(resizebitmap, iDrawX, iDrawY, null);
					}
						// Steps use the unscaled clip size, and in scaled mode the position is
						// scaled at draw time, which keeps scaled tiles adjacent.
						iDrawX += iClipW;
					}
					iDrawY += iClipH;
				}
			}
		}
	}

	/**
	 * Draws Text at (Draw_x, Draw_y) in FontColor over copies in EdgeColor. The low three bits of
	 * iDrawMode choose an offset direction, and bit 3 doubles the step. Bits 4 to 7 choose the
	 * pattern: 0x00 draws one copy per step, 0x10 adds a second copy shifted by the undoubled x
	 * step, 0x20 draws four copies in a cross, and any other value draws only the main text.
	 * Coordinates are not scaled by mode.
	 */
	public void DrawString(Canvas c, String Text, int Draw_x, int Draw_y, int iDrawMode, int Space, int FontColor, int EdgeColor)
	{
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(14);
		int iIncX, iIncY, iTimes, iXAdd;
		int xc, yc;
		int[][] DrawWay;

		// shadow offset directions, selected by iDrawMode & 7
		DrawWay = new int[8][];

		DrawWay[0] = new int[] { 1, 1 };
		DrawWay[1] = new int[] { 0, 1 };
		DrawWay[2] = new int[] { -1, 1 };
		DrawWay[3] = new int[] { -1, 0 };
		DrawWay[4] = new int[] { -1, -1 };
		DrawWay[5] = new int[] { 0, -1 };
		DrawWay[6] = new int[] { 1, -1 };
		DrawWay[7] = new int[] { 1, 0 };

		if (c != null)
		{
			iIncX = DrawWay[iDrawMode & 0x7][0];
			iIncY = DrawWay[iDrawMode & 0x7][1];
			iXAdd = iIncX;
			if ((iDrawMode & 0x08) != 0)
			{
				iIncX <<= 1;
				iIncY <<= 1;
			}

			// Copies start Space steps out and move one step inward on each pass. With mode 0
			// (direction 1,1) and Space 2, they fall at (+2,+2) and (+1,+1) before the main text
			// at (0,0).
			xc = Space * iIncX;
			yc = Space * iIncY;
			iTimes = Space;

			paint.setColor(EdgeColor);			
			while (iTimes > 0)
			{
				if ((iDrawMode & 0xF0) == 0)
				{
					c.drawText(Text, Draw_x + xc, Draw_y + yc, paint);
				}
				else if ((iDrawMode & 0xF0) == 0x10)
				{
					c.drawText(Text, Draw_x + xc, Draw_y + yc, paint);
					c.drawText(Text, Draw_x + xc + iXAdd, Draw_y + yc, paint);
				}
				else if ((iDrawMode & 0xF0) == 0x20)
				{
					// Cross pattern: xc and yc act as horizontal and vertical radii, with copies
					// left, up, right and down of the text.
					c.drawText(Text, Draw_x - xc, Draw_y, paint);
					c.drawText(Text, Draw_x, Draw_y - yc, paint);
					c.drawText(Text, Draw_x + xc, Draw_y, paint);
					c.drawText(Text, Draw_x, Draw_y + yc, paint);
				}
				iTimes--;
				xc -= iIncX;
				yc -= iIncY;
			}
			// The main text is drawn last so it covers the edge copies.
			paint.setColor(FontColor);
			paint.setTextSize(14);
			c.drawText(Text, Draw_x, Draw_y, paint);
		}
	}

	public void DrawText(Canvas c, String[] S, int Draw_x, int Draw_y, int StringStartIndex, int StringEndIndex, int iDrawMode, int Space, int FontColor, int EdgeColor,
			int iAlignment)
	{
		if (c != null && S != null)
		{
			if (StringEndIndex <= 0)
			{
				StringEndIndex = S.length;
			}
			StringEndIndex += StringStartIndex;
			for (int i = StringStartIndex; i < StringEndIndex && i < S.length; i++)
			{

			}
		}
	}

	/**
	 * Fills a rectangle with the 24-bit colour iColor made opaque.
	 */
	public void DrawFillRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColor)
	{
		if (c != null)
		{
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// Subtracting 16777216 (0x1000000) turns 0x00RRGGBB into 0xFFRRGGBB in two's
			// complement. For example, 0x00FF00 becomes 0xFF00FF00, opaque green. This holds for
			// iColor from 0 to 0xFFFFFF.
			paint.setColor(iColor - 16777216);
			paint.setStyle(Paint.Style.FILL);
			// In scaled mode every edge is multiplied by scale_x or scale_y.
			if (mode==true){
				c.drawRect(iDrawX*scale_x, iDrawY*scale_y, iDrawX * scale_x + iDrawW * scale_x, iDrawY * scale_y + iDrawH * scale_y, paint);
			}else{
				c.drawRect(iDrawX, iDrawY, iDrawX + iDrawW, iDrawY + iDrawH, paint);
			}
			
		}
	}

	/**
	 * Paints a top-to-bottom gradient as bands iIncH high, adding the three increments to the
	 * colour after each band. For example, R = 200 with iIncR = 30 gives 200, 230 and then 260, so
	 * nothing is drawn from the third band on. iIncH must be positive for the loop to move on.
	 */
	public void DrawFillUDColorRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColorR, int iColorG, int iColorB, int iIncR, int iIncG, int iIncB,
			int iIncH)
	{
		int iEndH;

		
		if (c != null)
		{
			Paint paint = null;
			// The end row is fixed before iDrawY starts moving.
			iEndH = iDrawY + iDrawH;
			while (iDrawY < iEndH)
			{
				// Each band, iIncH high and cut at the rectangle's end, is drawn with alpha 100 while
				// all three components stay within 0..255; a band out of range is skipped.
				if ((0 <= iColorR) && (0 <= iColorG) && (0 <= iColorB) && (255 >= iColorR) && (255 >= iColorG) && (255 >= iColorB))
				{
					paint = new Paint();
					paint.setAntiAlias(true);
					paint.setARGB(100, iColorR, iColorG,iColorB);
				if (mode==true){
					c.drawRect(iDrawX*scale_x, iDrawY*scale_y, iDrawX * scale_x + iDrawW * scale_x, Math.min(iDrawY + iIncH, iEndH) * scale_y, paint);
				}else{
					c.drawRect(iDrawX, iDrawY, iDrawX + iDrawW, Math.min(iDrawY + iIncH, iEndH), paint);
				}
				}
				iColorR += iIncR;
				iColorG += iIncG;
				iColorB += iIncB;
				iDrawY = iDrawY + iIncH;
			}
		}
	}

	public void DrawFillLRColorRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColorR, int iColorG, int iColorB, int iIncR, int iIncG, int iIncB,
			int iIncW)
	{
		int iEndW;

		if (c != null)
		{
			iEndW = iDrawX + iDrawW;

			while (iDrawX < iEndW)
			{
				iColorR += iIncR;
				iColorG += iIncG;
				iColorB += iIncB;
				iDrawX += iIncW;
			}
		}
	}

	public void DrawNodeRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColor)
	{
		int iEndW;

		if (c != null)
		{
			iEndW = iDrawX + iDrawW + iDrawH;

			while (iDrawX - iDrawH < iEndW)
			{
				iDrawX += 2;
			}
		}
	}

	public void DrawHorizonRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColor, int iInc)
	{
		int iEndY, iEndX;

		if (c != null)
		{
			iEndY = iDrawY + iDrawH;
			iEndX = iDrawX + iDrawW;

			while (iDrawY < iEndY)
			{
				iDrawY += iInc;
			}
		}
	}

	public void DrawHorizonColorRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColorR, int iColorG, int iColorB, int iIncR, int iIncG, int iIncB,
			int iInc)
	{
		int iEndY, iEndX;

		if (c != null)
		{
			iEndY = iDrawY + iDrawH;
			iEndX = iDrawX + iDrawW;

			while (iDrawY < iEndY)
			{
				iColorR += iIncR;
				iColorG += iIncG;
				iColorB += iIncB;
				iDrawY += iInc;
			}
		}
	}

	public void DrawVerticalRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColor, int iInc)
	{
		int iEndY, iEndX;

		if (c != null)
		{
			iEndY = iDrawY + iDrawH;
			iEndX = iDrawX + iDrawW;

			while (iDrawX < iEndX)
			{
				iDrawX += iInc;
			}
		}
	}

	public void DrawVerticalColorRect(Canvas c, int iDrawX, int iDrawY, int iDrawW, int iDrawH, int iColorR, int iColorG, int iColorB, int iIncR, int iIncG, int iIncB,
			int iInc)
	{
		int iEndY, iEndX;

		if (c != null)
		{
			iEndY = iDrawY + iDrawH;
			iEndX = iDrawX + iDrawW;

			while (iDrawX < iEndX)
			{
				iColorR += iIncR;
				iColorG += iIncG;
				iColorB += iIncB;
				iDrawX += iInc;
			}
		}
	}

	/**
	 * Returns field iIndex of a layer record, following references; a null record or an index past
	 * the record's end yields 0. Field 0 is the type code.
	 */
	public short GetLayerData(short[] Layer, int iIndex)
	{
		boolean bSuc = true;
		short sRet = 0;
		int iLinkNum;

		if (Layer == null)
		{
			bSuc = false;
		}
		else
		{
			// An exact 0x400 record redirects the whole lookup, with the same index, to
			// m_LayerData[Layer[1]].
			if (Layer[0] == 0x400)
			{
				sRet = GetLayerData(m_LayerData[Layer[1]], iIndex);
			}
			else
			{
				if (iIndex == 0)
				{
					// The low 10 bits of the first short hold the type, and the upper 6 bits carry
					// a link position.
					sRet = (short) (Layer[0] & 0x3FF);
				}
				else
				{
					// With a link position n, fields n and above are read from the record whose
					// index is stored at Layer[n]. Example: Layer[0] = 0x0C01 is type 1 with n =
					// 3, so field 5 is field 5 of m_LayerData[Layer[3]], while field 2 comes from
					// Layer itself.
					iLinkNum = (Layer[0] & 0xFC00) >> 10;
					if (iLinkNum != 0 && iIndex >= iLinkNum)
					{
						sRet = GetLayerData(m_LayerData[Layer[iLinkNum]], iIndex);
					}
					else
					{
						if (Layer.length <= iIndex)
						{
							for (int i = 0; i < Layer.length; i++)
							{
								bSuc = false;
							}
						}
						if (bSuc == true)
						{
							sRet = Layer[iIndex];
						}
						else
						{
							sRet = 0;
						}
					}
				}
			}
		}
		return sRet;
	}

	/**
	 * Draws one layer record at the origin (iX, iY), dispatching on the type in Layer[0]. A null
	 * record draws nothing, and a 0x400 reference is followed even when c is null. Types 1, 2, 6
	 * and 7 to 13 hand their fields to the drawing helpers, with their x and y offsets added to
	 * the origin.
	 */
	public void DrawLayer(Canvas c, short[] DrawDesc, int iX, int iY, short[] Layer)
	{

		if (Layer != null)
		{
			if (Layer[0] == 0x400)
			{
				DrawLayer(c, DrawDesc, iX, iY, m_LayerData[Layer[1]]);
			}
			else
			{
				if (c != null)
				{
					// Type 1 holds the picture index, the x and y offsets, and then the source
					// clip x, y, width and height in fields 4 to 7.
					if (Layer[0] == 1)
					{
						int Clip_index;
						int Clip_x;
						int Clip_y;

						Clip_index = Layer[1];
						Clip_x = Layer[2];
						Clip_y = Layer[3];

						int Clip_x2;
						int Clip_y2;
						int Clip_w2;
						int Clip_h2;
						Clip_x2 = Layer[4];// x2,offy2,w2,h2
						Clip_y2 = Layer[5];
						Clip_w2 = Layer[6];
						Clip_h2 = Layer[7];

						DrawClipImage(c, iX + Clip_x, iY + Clip_y, Clip_index, Clip_x2, Clip_y2, Clip_w2, Clip_h2);
					}
					else if (Layer[0] == 2)
					{
						int Clip_index;
						int Draw_x;
						int Draw_y;

						Clip_index = Layer[1];
						Draw_x = Layer[2];
						Draw_y = Layer[3];

						int Clip_x2;
						int Clip_y2;
						int Clip_w2;
						int Clip_h2;
						int Clip_Row;
						int Clip_Col;
						Clip_x2 = Layer[4];
						Clip_y2 = Layer[5];
						Clip_w2 = Layer[6];
						Clip_h2 = Layer[7];
						Clip_Row = Layer[8];
						Clip_Col = Layer[9];

						// Fields 8 and 9 become the across and down tile counts, in that order.
						DrawBrickImage(c, iX + Draw_x, iY + Draw_y, Clip_index, Clip_x2, Clip_y2, Clip_w2, Clip_h2, Clip_Row, Clip_Col);

					}
					else if (Layer[0] == 4)
					{

						short FontIndex,
						Width,
						Space,
						Rowspace,
						Draw_x,
						Draw_y,
						Draw_w;
						int Color_l,
						Color_r,
						Color_div;
						FontIndex = Layer[1];
						Width = Layer[2];
						Space = Layer[3];
						Rowspace = Layer[4];
						Draw_x = (short) (iX + Layer[5]);
						Draw_y = (short) (iY + Layer[6]);
						Draw_w = Layer[7];
						Color_l = Layer[8];
						Color_r = Layer[9];
						Color_div = Layer[10];
						Color_l = (Color_l << 8) + (Color_div & 0xFF);
						Color_r = (Color_r << 8) + ((Color_div & 0xFF00) >> 8);
						if (m_TextString != null)
						{
							if (FontIndex >= m_TextString.length)
							{
							}
						}
					}
					else if (Layer[0] == 5)
					{
						short RowIndex;
						short ShowCount;
						short Rowspace;
						short Draw_x;
						short Draw_y;
						short Draw_w;
						short Draw_h;
						int Color_l;
						int Color_r;
						int Color_div;
						short Align;
						RowIndex = Layer[1];
						ShowCount = Layer[2];
						Rowspace = Layer[3];
						Draw_x = Layer[4];
						Draw_y = Layer[5];
						Draw_w = Layer[6];
						Draw_h = Layer[7];
						Color_l = Layer[8];
						Color_r = Layer[9];
						Color_div = Layer[10];
						Color_l = (Color_l << 8) + (Color_div & 0xFF);
						Color_r = (Color_r << 8) + ((Color_div & 0xFF00) >> 8);
						Align = Layer[11];
					}
					else if (Layer[0] == 16)
					{
						short X;
						short Y;
						int Color_l;
						int Color_r;
						X = Layer[1];
						Y = Layer[2];
						Color_l = Layer[3] & 0x0FF;
						Color_r = (Layer[3] >> 8) & 0x0FF;
					}
					else if (Layer[0] == 17)
					{
						short X;
						short Y;
						short X2;
						short Y2;
						int Color_l;
						int Color_r;
						X = Layer[1];
						Y = Layer[2];
						X2 = Layer[3];
						Y2 = Layer[4];
						Color_l = Layer[5] & 0x0FF;
						Color_r = (Layer[5] >> 8) & 0x0FF;

					}
					else if (Layer[0] == 18)
					{
						short RowCount,
						ColCount;
						int Color_l,
						Color_r;

						RowCount = Layer[1];
						ColCount = Layer[2];
						Color_l = Layer[2] & 0x0FF;
						Color_r = (Layer[2] >> 8) & 0x0FF;

					}
					else if (Layer[0] == 19)
					{
						short RowCount;
						int Color_l,
						Color_r;

						RowCount = Layer[1];
						Color_l = Layer[2] & 0x0FF;
						Color_r = (Layer[2] >> 8) & 0x0FF;

					}
					else if (Layer[0] == 6)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int Color;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						// The colour comes from two shorts: Layer[5] = 0x1234 and Layer[6] = 0x56
						// give 0x123456.
						Color = (Layer[5] << 8) + Layer[6];

						DrawFillRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, Color);
					}
					else if (Layer[0] == 7)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int ColorR,
						ColorG,
						ColorB;
						int IncR,
						IncG,
						IncB;
						int Inc;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						// Each colour short packs the start component in its low byte and a signed
						// per-band step in its high byte: Layer[5] = (short) 0xFE80 gives R = 128
						// and IncR = -2.
						ColorR = Layer[5] & 0x0FF;
						ColorG = Layer[6] & 0x0FF;
						ColorB = Layer[7] & 0x0FF;
						IncR = (byte) ((Layer[5] >> 8) & 0x0FF);
						IncG = (byte) ((Layer[6] >> 8) & 0x0FF);
						IncB = (byte) ((Layer[7] >> 8) & 0x0FF);
						// Field 8 is the band height passed on as iIncH.
						Inc = Layer[8];

						DrawFillUDColorRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, ColorR, ColorG, ColorB, IncR, IncG, IncB, Inc);
					}
					else if (Layer[0] == 8)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int ColorR,
						ColorG,
						ColorB;
						int IncR,
						IncG,
						IncB;
						int Inc;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						ColorR = Layer[5] & 0x0FF;
						ColorG = Layer[6] & 0x0FF;
						ColorB = Layer[7] & 0x0FF;
						IncR = (byte) ((Layer[5] >> 8) & 0x0FF);
						IncG = (byte) ((Layer[6] >> 8) & 0x0FF);
						IncB = (byte) ((Layer[7] >> 8) & 0x0FF);
						Inc = Layer[8];

						DrawFillLRColorRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, ColorR, ColorG, ColorB, IncR, IncG, IncB, Inc);
					}
					else if (Layer[0] == 9)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int Color;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						Color = (Layer[5] << 8) + Layer[6];

						DrawNodeRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, Color);
					}
					else if (Layer[0] == 10)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int Color;
						int Space;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						Color = (Layer[5] << 8) + Layer[6];
						Space = Layer[7];

						DrawHorizonRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, Color, Space);
					}
					else if (Layer[0] == 11)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int ColorR,
						ColorG,
						ColorB;
						int IncR,
						IncG,
						IncB;
						int Inc;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						ColorR = Layer[5] & 0x0FF;
						ColorG = Layer[6] & 0x0FF;
						ColorB = Layer[7] & 0x0FF;
						IncR = (byte) ((Layer[5] >> 8) & 0x0FF);
						IncG = (byte) ((Layer[6] >> 8) & 0x0FF);
						IncB = (byte) ((Layer[7] >> 8) & 0x0FF);
						Inc = Layer[8];

						DrawHorizonColorRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, ColorR, ColorG, ColorB, IncR, IncG, IncB, Inc);
					}
					else if (Layer[0] == 12)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int Color;
						int Space;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						Color = (Layer[5] << 8) + Layer[6];
						Space = Layer[7];

						DrawVerticalRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, Color, Space);
					}
					else if (Layer[0] == 13)
					{
						int Draw_x;
						int Draw_y;
						int Draw_w;
						int Draw_h;
						int ColorR,
						ColorG,
						ColorB;
						int IncR,
						IncG,
						IncB;
						int Inc;
						Draw_x = Layer[1];
						Draw_y = Layer[2];
						Draw_w = Layer[3];
						Draw_h = Layer[4];
						ColorR = Layer[5] & 0x0FF;
						ColorG = Layer[6] & 0x0FF;
						ColorB = Layer[7] & 0x0FF;
						IncR = (byte) ((Layer[5] >> 8) & 0x0FF);
						IncG = (byte) ((Layer[6] >> 8) & 0x0FF);
						IncB = (byte) ((Layer[7] >> 8) & 0x0FF);
						Inc = Layer[8];

						DrawVerticalColorRect(c, iX + Draw_x, iY + Draw_y, Draw_w, Draw_h, ColorR, ColorG, ColorB, IncR, IncG, IncB, Inc);
					}
				}
			}
		}
	}

	/**
	 * Draws every layer of frame entry iFrameSIndex, from m_SIndex to m_EIndex inclusive, so later
	 * records paint over earlier ones.
	 */
	public void DrawFrameS(Canvas c, short[] DrawDesc, int iX, int iY, int iFrameSIndex)
	{
		for (int i = m_SIndex[iFrameSIndex]; i <= m_EIndex[iFrameSIndex]; i++)
		{
			
			DrawLayer(c, DrawDesc, iX, iY, m_LayerData[i]);
		}
	}

	/**
	 * Draws the descriptor's next frame at its stored origin, records it as the current frame and
	 * then advances. The order matters: ComputeNextFrame overwrites DESC_NextFrameIndex, and
	 * GetProcValue must see the frame just drawn.
	 */
	public void DrawDesc(Canvas c, short[] DrawDesc)
	{
		DrawFrameS(c, DrawDesc, DrawDesc[DESC_DrawX], DrawDesc[DESC_DrawY], DrawDesc[DESC_NextFrameIndex]);
		DrawDesc[DESC_CurrentFrameIndex] = DrawDesc[DESC_NextFrameIndex];
		ComputeNextFrame(DrawDesc);
	}

	/**
	 * Same, with a shift added to the origin for this draw only; the stored position is unchanged.
	 */
	public void DrawDesc(Canvas c, short[] DrawDesc, int iShiftX, int iShiftY)
	{
		DrawFrameS(c, DrawDesc, DrawDesc[DESC_DrawX] + iShiftX, DrawDesc[DESC_DrawY] + iShiftY, DrawDesc[DESC_NextFrameIndex]);
		DrawDesc[DESC_CurrentFrameIndex] = DrawDesc[DESC_NextFrameIndex];
		ComputeNextFrame(DrawDesc);
	}

	/**
	 * Lets the caller draw without advancing (bPause true) or advance without drawing (bDraw
	 * false). When not drawing, DESC_CurrentFrameIndex keeps the frame drawn earlier.
	 */
	public void DrawDesc(Canvas c, short[] DrawDesc, boolean bDraw, boolean bPause)
	{

		if (bDraw == true)
		{
			DrawFrameS(c, DrawDesc, DrawDesc[DESC_DrawX], DrawDesc[DESC_DrawY], DrawDesc[DESC_NextFrameIndex]);
			DrawDesc[DESC_CurrentFrameIndex] = DrawDesc[DESC_NextFrameIndex];
		}
		if (bPause == false)
		{
			ComputeNextFrame(DrawDesc);
		}

	}

	/**
	 * Advances a descriptor by one tick and returns true, or false when the global pause is on,
	 * when it had already ended, or when this tick ends a stop-at-end range. A frame is held until
	 * DESC_DelayCount reaches its delay byte, so a delay of 3 keeps it for three calls, and 0 or 1
	 * keeps it for one. At the edge of the range, the direction code decides between stopping,
	 * wrapping and bouncing.
	 */
	public boolean ComputeNextFrame(short[] DrawDesc)
	{
		boolean bCeAni = true;
		if (m_bEnablePause == true)
		{
			bCeAni = false;
		}
		else
		{
			// Counts every call, holding at 0x7FFF instead of wrapping into negatives.
			if (DrawDesc[DESC_FrameCount] < (short) 0x7FFF)
			{
				DrawDesc[DESC_FrameCount]++;
			}
			if (DrawDesc[DESC_End] < 0)
			{
				bCeAni = false;
			}
			else
			{

				DrawDesc[DESC_DelayCount]++;
				// Uses the delay byte of the frame shown now, looked up relative to
				// m_FrameStartIndex.
				if (m_FrameDelayCount[DrawDesc[DESC_NextFrameIndex] - m_FrameStartIndex] <= DrawDesc[DESC_DelayCount])
				{
					DrawDesc[DESC_DelayCount] = 0;
					if (DrawDesc[DESC_Dir] > 0)
					{
						DrawDesc[DESC_NextFrameIndex]++;
						if (DrawDesc[DESC_NextFrameIndex] > DrawDesc[DESC_MaxFrameIndex])
						{
							// Stop mode stays on the last frame and marks End as -1.
							if ((DrawDesc[DESC_Dir] & 0x01) != 0)
							{
								DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MaxFrameIndex];
								DrawDesc[DESC_End] = -1;
								bCeAni = false;
							}
							else if ((DrawDesc[DESC_Dir] & 0x02) != 0)
							{
								// Loop mode returns to the first frame, adding two to End per
								// pass.
								DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MinFrameIndex];
								if (DrawDesc[DESC_End] < (short) 0x7FFF)
								{
									DrawDesc[DESC_End] += 2;			
								}
							}
							else 
							{	
								// Bounce reverses and steps to the frame before the end, clamped
								// for one-frame ranges. With range 20 to 22 and direction 4,
								// frames run 20, 21, 22, 21, 20, 21, and End gains 1 at each turn,
								// so one round trip adds 2, the same as a loop pass.
								DrawDesc[DESC_Dir] = (short) (-DrawDesc[DESC_Dir]);
								DrawDesc[DESC_NextFrameIndex] = (short) (DrawDesc[DESC_MaxFrameIndex] - 1);
								if (DrawDesc[DESC_NextFrameIndex] < DrawDesc[DESC_MinFrameIndex])
								{
									DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MinFrameIndex];
								}
								if (DrawDesc[DESC_End] < (short) 0x7FFF)
								{
									DrawDesc[DESC_End]++;
								}
							}
						}
					}
					else
					{
						// Direction 0 ends the descriptor at its first frame change.
						if (DrawDesc[DESC_Dir] >= 0)
						{
							DrawDesc[DESC_End] = -1;
							bCeAni = false;
						}
						else
						{
							// Backward travel mirrors the forward cases from the low end of the
							// range.
							DrawDesc[DESC_NextFrameIndex]--;
							if (DrawDesc[DESC_NextFrameIndex] < DrawDesc[DESC_MinFrameIndex])
							{
								if ((DrawDesc[DESC_Dir] & 0x01) != 0)
								{
									DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MinFrameIndex];
									DrawDesc[DESC_End] = -1;
									bCeAni = false;
								}
								else if ((DrawDesc[DESC_Dir] & 0x02) != 0)
								{
									DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MaxFrameIndex];
									if (DrawDesc[DESC_End] < (short) 0x7FFF)
									{
										DrawDesc[DESC_End] += 2;

									}
								}
								else
								{
									DrawDesc[DESC_Dir] = (short) (-DrawDesc[DESC_Dir]);
									DrawDesc[DESC_NextFrameIndex] = (short) (DrawDesc[DESC_MinFrameIndex] + 1);
									if (DrawDesc[DESC_NextFrameIndex] > DrawDesc[DESC_MaxFrameIndex])
									{
										DrawDesc[DESC_NextFrameIndex] = DrawDesc[DESC_MaxFrameIndex];
									}
									if (DrawDesc[DESC_End] < (short) 0x7FFF)
									{
										DrawDesc[DESC_End]++;

									}
								}
							}
						}
					}
				}
			}

		}
		return bCeAni;
	}

	/**
	 * Draws a frame by node, page and frame number without reading or changing any descriptor
	 * state.
	 */
	public void DrawFrame(Canvas c, short[] DrawDesc, int iDrawX, int iDrawY, int iNode, int iPage, int iFrame)
	{
		// Follows the index chain from node entry to page entry to frame entry. With m_SIndex[0] =
		// 3 and m_SIndex[4] = 20, node 0, page 1, frame 2 is entry 22.
		int iFrameIndex = m_SIndex[m_SIndex[iNode] + iPage] + iFrame;
		DrawFrameS(c, DrawDesc, iDrawX, iDrawY, iFrameIndex);
	}

	/**
	 * Draws a single layer, numbered within its frame, through the same index chain with one more
	 * step.
	 */
	public void DrawLayer(Canvas c, short[] DrawDesc, int iDrawX, int iDrawY, int iNode, int iPage, int iFrame, int iLayer)
	{
		int iLayerIndex = m_SIndex[m_SIndex[m_SIndex[iNode] + iPage] + iFrame] + iLayer;
		DrawLayer(c, DrawDesc, iDrawX, iDrawY, m_LayerData[iLayerIndex]);
	}

	/**
	 * Value byte of the frame drawn last. Before the first draw DESC_CurrentFrameIndex is -1, so
	 * call this only after a DrawDesc.
	 */
	public int GetProcValue(short[] DrawDesc)
	{
		return m_FrameProcValue[DrawDesc[DESC_CurrentFrameIndex] - m_FrameStartIndex];
	}

	/**
	 * Value byte of the frame the next draw will show.
	 */
	public int GetNextProcValue(short[] DrawDesc)
	{
		return m_FrameProcValue[DrawDesc[DESC_NextFrameIndex] - m_FrameStartIndex];
	}

	public int GetNextFrameDelayCount(short[] DrawDesc)
	{
		return m_FrameDelayCount[DrawDesc[DESC_NextFrameIndex] - m_FrameStartIndex];
	}

	/**
	 * Node entries fill positions 0 to m_SIndex[0] - 1, since node 0's pages start at m_SIndex[0],
	 * so this is the highest node number.
	 */
	public int GetMaxNode()
	{
		return m_SIndex[0] - 1;
	}

	/**
	 * Highest page number of a node; the page count is one more.
	 */
	public int GetMaxPage(int iNode)
	{
		return m_EIndex[iNode] - m_SIndex[iNode];
	}

	public int GetMaxFrame(int iNode, int iPage)
	{
		int iPageIndex = m_SIndex[iNode] + iPage;
		return m_EIndex[iPageIndex] - m_SIndex[iPageIndex];
	}

	/**
	 * A count, not a highest index, hence the +1.
	 */
	public int GetLayerCount(int iNode, int iPage, int iFrame)
	{
		int iFrameIndex = m_SIndex[m_SIndex[iNode] + iPage] + iFrame;
		return m_EIndex[iFrameIndex] - m_SIndex[iFrameIndex] + 1;
	}

	/**
	 * Converts an absolute frame index to its number within the descriptor's page: with the page's
	 * frames starting at 20, index 23 gives 3.
	 */
	public int GetRealFrame(short[] DrawDesc, int iFrameIndex)
	{
		return iFrameIndex - m_SIndex[DrawDesc[DESC_PageIndex]];
	}

	/**
	 * Follows a 0x400 reference one level only; a reference that leads to another reference is
	 * returned as is.
	 */
	public short[] GetLayer(int iNode, int iPage, int iFrame, int iLayer)
	{
		int iLayerIndex = m_SIndex[m_SIndex[m_SIndex[iNode] + iPage] + iFrame] + iLayer;
		short[] Layer = m_LayerData[iLayerIndex];
		if (Layer[0] == 0x400)
		{
			Layer = m_LayerData[Layer[1]];
		}
		return Layer;
	}

	/**
	 * Direction 0 always counts as ended, and stop modes end when End is negative. Other modes end
	 * after DESC_LoopCount passes, for example LoopCount 3 once End reaches 6 after three wraps.
	 * They never end when LoopCount is zero or less.
	 */
	public static boolean IsEnd(short[] DrawDesc)
	{
		if (DrawDesc[DESC_Dir] == 0)
		{
			return true;
		}
		if ((DrawDesc[DESC_Dir] & 0x01) != 0)
		{
			return DrawDesc[DESC_End] < 0;
		}
		else if (DrawDesc[DESC_LoopCount] > 0)
		{
			return (DrawDesc[DESC_End] >> 1) >= DrawDesc[DESC_LoopCount];
		}
		return false;
	}

	/**
	 * Returns completed passes as End >> 1 for looping or bouncing descriptors. A finished stop
	 * mode with End = -1 reports 1, and a fresh descriptor reports 0.
	 */
	public static int GetLoopCount(short[] DrawDesc)
	{
		return DrawDesc[DESC_End] > 0 ? (DrawDesc[DESC_End] >> 1) : -DrawDesc[DESC_End];
	}

	
	
	/**
	 * Finds the palette chunk in PNG bytes, replaces the first entry equal to (r, g, b) with (r1,
	 * g1, b1) in place, and rewrites the chunk's CRC. Returns the same array, or null when the
	 * signature check fails, when the chunk named by sIDAT appears first, or when no palette entry
	 * matches.
	 */
	private byte[] imageRGBConvert(byte[] image, int r, int g, int b, int r1, int g1, int b1)
    {
        int cnt, i, length;
        String[] sIDAT = {"49", "44", "41", "54"};
        String[] sPLTE = { "50", "4c", "54", "45" };
        length = cnt = i = 0;               
        // Checks signature bytes 1 to 7; byte 0 is not compared.
        if(image[1]=='P' && image[2]=='N' && image[3]=='G' && image[4]==13 && image[5]==10 && image[6]==26 && image[7]==10)
		{
			for(i=0 ; i<image.length ; i++){
				// Bytes are compared by their hex text. Integer.toHexString gives eight digits for
				// a negative byte, so only bytes below 0x80 can match, and every pattern byte is
				// one of those, written in the same lowercase form.
				if(Integer.toHexString(image[i]).equals(sPLTE[cnt])){
					if((++cnt) >= 4){
						// With i at the last name byte, the big-endian chunk length sits at i-7 to
						// i-4: j = 4 reads i-7 as the top byte, and j = 1 reads i-4. Length bytes
						// 00 00 00 30 give 48, which is 16 palette entries.
						for(int j=4 ; j>0 ; j--){
							System.out.println("image["+i+" - "+j+" - 3]"+image[i-j-3]);
							if(image[i-j-3]==0){
								continue;
							}
							switch(j){
								case 4:
									length += (image[i-j-3]<0 ? (image[i-j-3]+256) : image[i-j-3])*16777216;
									break;
								case 3:
									length += (image[i-j-3]<0 ? (image[i-j-3]+256) : image[i-j-3])*65536;
									break;
								case 2:
									length += (image[i-j-3]<0 ? (image[i-j-3]+256) : image[i-j-3])*256;
									break;
								case 1:
									length += (image[i-j-3]<0 ? (image[i-j-3]+256) : image[i-j-3])*1;
									break;
							}
						}
						System.out.println("lengthlengthlength=="+length);
						// Palette data starts right after the chunk name, at i + 1.
						if(changeColor(image, length, i+1, r, g, b, r1, g1, b1))
							break;
						else
							return null;
					}	
				}else if(Integer.toHexString(image[i]).equals(sIDAT[cnt])){
					if((++cnt)>=4){
						System.out.println("This file do NOT contain PLTE!!!You should recreate your PNG file.");
						return null;
					}
				}else{
					cnt = 0;
				}
			}
			// The CRC covers the 4-byte name and the data, starting at i - 3. The result goes
			// big-endian into the four bytes after the data, i + length + 1 to i + length + 4.
			int crc = updateCRC(image,i-3,length+4);
			image[i+length+4] = (byte)(crc >>> 0);
			image[i+length+3] = (byte)(crc >>> 8);
			image[i+length+2] = (byte)(crc >>> 16);
			image[i+length+1] = (byte)(crc >>> 24);
	
			System.out.println("CRC=="+Integer.toHexString(crc));
		}else{
			System.out.println("INCORRECT");
			return null;
		}
	
        return image;
	}

	/**
	 * Maps a 0..255 component to the signed byte that stores it, so 200 becomes -56 and compares
	 * equal to the PNG byte.
	 */
	private byte getValue(int i){
    	if(i>-1)
    		return (byte)i;
    	else
    		return (byte)(i+256);
    }

	/**
	 * Scans palette triples from offset i in steps of 3 and rewrites the first one equal to (r, g,
	 * b); returns true only if one was rewritten.
	 */
	private boolean changeColor(byte[] image, int length, int i, int r, int g, int b, int r1, int g1, int b1){
		boolean z = false;
    	int temp = i;
    	while(i-temp<=length){
    		if(image[i]==getValue(r)
    		   && image[i+1]==getValue(g)
    		   && image[i+2]==getValue(b)){
    			image[i] = getValue(r1);
    			image[i+1] = getValue(g1);
    			image[i+2] = getValue(b1);
    			z = true;
    			break;
    		}
    		i += 3;
    	}
    	return z;
    }
    	
    /**
     * Lookup table for the standard CRC-32 used by PNG, filled by imageRGBConvertInit; it is
     * static, so one fill serves every instance.
     */
    static int[] crcTable = new int[256];

    /**
     * Table-driven CRC-32 over len bytes from off, starting from all ones and inverting the final
     * value, as PNG chunks require.
     */
    private int updateCRC(byte[] data, int off, int len){
        int c = 0xffffffff;
        for(int n=0 ; n<len ; n++)
            c = crcTable[(c ^ data[off+n]) & 0xff] ^ (c >>> 8);
        return c ^ 0xffffffff;
    }
	/**
	 * PNG bytes shared by all instances and rewritten in place by the colour methods; each rewrite
	 * reassigns it to imageRGBConvert's result.
	 */
	static byte[] pngbyte;

	/**
	 * pngbyte[36] is taken as the number of palette bytes to walk, with entries starting 5 bytes
	 * later, after the PLTE name. Each entry (r,g,b) is rewritten as (r,r,r).
	 */
	public void change2Color(int iIndex){
		int color = pngbyte[36];
		for(int i=0 ; i<color ; i+=3){
			int rcolotemp=0,bcolotemp=0,gcolotemp=0,rcolor=0,gcolor=0,bcolor=0;
			rcolotemp = pngbyte[36+5+i];
			gcolotemp = pngbyte[36+5+i];
			bcolotemp = pngbyte[36+5+i];
			rcolor = pngbyte[36+5+i];
			gcolor = pngbyte[36+5+i+1];
			bcolor = pngbyte[36+5+i+2];
			// The search looks for the triple just read, so it hits that entry or an earlier equal
			// one.
			pngbyte = imageRGBConvert(pngbyte, rcolor, gcolor, bcolor, rcolotemp, gcolotemp, bcolotemp);
		}
		try{
		// Dropping the cached bitmap makes the next LoadImage call the loader again.
		m_Image[iIndex] = null;
		}catch(Throwable e)
		{
			
		}
		printstop = false;
	}
	public boolean printstop = false;
	public boolean m_bChangeHair = false;
	/**
	 * Replaces the palette entry equal to oldcolor with changecolor, both given as 0xRRGGBB, and
	 * drops picture Index's bitmap so it is loaded again.
	 */
	public void changRgb(int oldcolor,int changecolor,int Index){
		int rcolor=0, gcolor=0, bcolor=0,rcolotemp=0, gcolotemp=0, bcolotemp=0;
		// For example, 0x336699 splits into 0x33, 0x66 and 0x99.
		rcolor = (oldcolor & 0xFF0000) >> 16;
		gcolor = (oldcolor & 0xFF00) >> 8;
	    bcolor = oldcolor & 0xFF;
	    
	    rcolotemp = (changecolor & 0xFF0000) >> 16;
		gcolotemp = (changecolor & 0xFF00) >> 8;
	    bcolotemp = changecolor & 0xFF;
		
		// When no entry matches, pngbyte becomes null and the bitmap slot is left as it was.
		pngbyte = imageRGBConvert(pngbyte, rcolor, gcolor, bcolor, rcolotemp, gcolotemp, bcolotemp);
		if(pngbyte==null)
			return;

		try{
			m_Image[Index] = null;
		
		}catch(Throwable e){}
		
		
	}	

    /**
     * Fills crcTable using the reflected CRC-32 polynomial 0xEDB88320; this must run before
     * imageRGBConvert computes a checksum.
     */
    public void imageRGBConvertInit(){
        int c;
        for(int n=0 ; n<256 ; n++){
            c = n;
            for(int k=0 ; k<8 ; k++)
                c = ((c&1)==1) ? (0xedb88320 ^ (c >>> 1)) : (c >>> 1);
            crcTable[n] = c;
        }
    }

	/**
	 * Drawable resource ids by picture index, the same index that layer records and LoadImage use;
	 * -1 marks positions with no resource. LoadImage also checks indices against this array's
	 * length.
	 */
	int[] m_ImageFileName =
	{
		R.drawable.a00,
		R.drawable.a01_bg,
		R.drawable.a01_ending01,
		-1,
		-1,
		R.drawable.a01_intro,
		R.drawable.a01_lose,
		R.drawable.a01_rule_bg,
		-1,
		R.drawable.a01_timemachine01,
		R.drawable.a01_timemachine02,
		R.drawable.a01_timemachine03,
		-1,
		R.drawable.a01_win01,
		
		R.drawable.b00_energy01,
		R.drawable.b00_energy,
		R.drawable.b00_energy_bg,
		R.drawable.b00_name_bg,
		-1,
		R.drawable.b00_up_record,
		R.drawable.b01_hit_bg,
		R.drawable.b01_hit_chara01,
		R.drawable.b01_hit_point,
		R.drawable.b01_pitch_chara03,
		R.drawable.b01_pitch_chara04,
		R.drawable.b02_hit_chara03,
		R.drawable.b02_hit_chara04,
		R.drawable.b02_pitch,
		R.drawable.b02_pitch_bg,
		R.drawable.b02_chara01,
		
		R.drawable.c00_text01,
		R.drawable.c00_text02,
		R.drawable.c00_text03,
		R.drawable.c00_text04,
		R.drawable.c00_text05,
		R.drawable.c00_text06,
		R.drawable.c00_text07,
		R.drawable.c01_homerun,
		R.drawable.c01_score,
		R.drawable.c01_strikeout,
		
		-1,-1,-1,-1,-1,-1,-1,
		-1,-1,-1,-1,-1,-1,-1,-1,-1,
		
		R.drawable.a00_menu,
		-1,
		R.drawable.a02_enter,
		R.drawable.b00_clock,
		R.drawable.b00_name_number,
		R.drawable.b00_name01,
		-1,
		R.drawable.b01_baseball,
		R.drawable.b02_hit_chara05,
		R.drawable.zz_whitecircle,
		
		-1,-1,-1,-1,-1,-1,
		-1,-1,-1,-1,-1,-1,
		-1,-1,-1,-1,-1,-1,
		
		R.drawable.a01_lose_text,
		R.drawable.a01_win02,
		R.drawable.a01_win03,
		R.drawable.a01_win04,
		R.drawable.a01_win05,
		R.drawable.a01_win06,
		R.drawable.a01_win07,
		R.drawable.a01_win_text,
		R.drawable.b00_name02,
		R.drawable.b00_name03,
		R.drawable.b00_name04,
		R.drawable.b00_name05,
		R.drawable.b00_name06,
		R.drawable.b00_name07,
		R.drawable.b00_name_bg02,
		R.drawable.b01_pitch_chara02,
		R.drawable.b01_pitch_chara05,
		R.drawable.b02_hit_chara02,
		R.drawable.a01_ending02,
		R.drawable.b02_pitch_bg2,
		R.drawable.c01_bb,
		R.drawable.c01_change,
		
		R.drawable.loadingpic09,
	    R.drawable.loadingpic08,
	    R.drawable.loadingpic07,
	    R.drawable.loadingpic06,
	    R.drawable.loadingpic05,
	    R.drawable.loadingpic04,
	    R.drawable.loadingpic03,
	    R.drawable.loadingpic02,
	    R.drawable.loadingpic01,
	    R.drawable.loadingbg,
	   	R.drawable.prefacebg,
	    R.drawable.prefacewords03,
	    R.drawable.prefacewords02,
	    R.drawable.prefacewords01,
	    R.drawable.prefacebghand,
	    R.drawable.gamebg,
	    R.drawable.prefacewords04,
	    R.drawable.prefacewords05,
	    R.drawable.prefacewords06,
	    R.drawable.gametabletitle,
	    R.drawable.gamenation,
	    R.drawable.gametablewin,
	    R.drawable.gametablebtn,
	    R.drawable.baclgrid,
	    R.drawable.gamenationboard,
	    -1,
	    R.drawable.gamenationflagbz,
	    R.drawable.gamenationflagjp,
	    R.drawable.gamenationflagkr,
	    R.drawable.gamenationflagnh,
	    R.drawable.gamenationflagnig,
	    R.drawable.gamenationflagpa,
	    R.drawable.gamenationflagciz,
	    R.drawable.gamenationflagtw,
	    -1,
	    R.drawable.gameshopmisc,
	    R.drawable.gameshopbg,
	    R.drawable.wordbubble,
	    R.drawable.gameshopitemwordsa03,
	    R.drawable.gameshopitemwords02,
	    R.drawable.gameshopitemwordsa01,
	    R.drawable.gameshopitemwordsd03,
	    R.drawable.gameshopitemwordsd02,
	    R.drawable.gameshopitemwordsd01,
	    R.drawable.gameshopitemwordse03,
	    R.drawable.gameshopitemwordse02,
	    R.drawable.gameshopitemwordse01,
	    R.drawable.gameshopitemeffect,
	    R.drawable.gameshopitemdefend,
	    R.drawable.gameshopitemattack,
	    R.drawable.gypsymerchant,
	    R.drawable.chooseframe,
	    R.drawable.num,
	    R.drawable.gameshopwords01,
	    R.drawable.gameshopwords02,
	    R.drawable.gamereportspeak,
	    R.drawable.use,
	    R.drawable.gamereportmisc,
	    R.drawable.gamereportboard,
	    -1,
	    R.drawable.sportsjournalist,
	    R.drawable.gameoctopus02,
	    R.drawable.gameoctopus01,
	    R.drawable.gamereportspeak2,
	    -1,
	    R.drawable.gamebettable,
	    R.drawable.gamebettitle,
	    R.drawable.gamebetbg,
	    R.drawable.windscreenwiper,
	    R.drawable.gamebethand,
	    R.drawable.gamebetspeak,
	  	R.drawable.gamebetwin,
	    R.drawable.menu,
	    R.drawable.menuarrow,
		R.drawable.loadingpic00,
		R.drawable.loadingpic10,
		R.drawable.gametableresultwords03,
		R.drawable.gametableresultwords02,
		R.drawable.gametableresultwords01,
	    R.drawable.losewords03,
	    R.drawable.losewords02,
	    R.drawable.losewords01,
	    R.drawable.ending03,
	    R.drawable.ending02,
	    R.drawable.ending01,
	    -1,
	    -1,
	    R.drawable.cancel
	    ,R.drawable.hiteffect01d4
	    ,R.drawable.hiteffect01d5
	    ,R.drawable.hiteffect01d6
	    ,R.drawable.playerpanamapitch
	    ,R.drawable.playerholandhit01
	    ,R.drawable.playerholandhit02
	    ,R.drawable.playerholandhit03
	    ,R.drawable.playerholandhit04
	    ,R.drawable.playerholandpitch
	    ,R.drawable.playernicaraguahit01
	    ,R.drawable.playernicaraguahit02
	    ,R.drawable.playernicaraguahit03
	    ,R.drawable.playernicaraguahit04
	    ,R.drawable.playernicaraguapitch
	    ,R.drawable.playerpanamahit01
	    ,R.drawable.playerpanamahit02
	    ,R.drawable.playerpanamahit03
	    ,R.drawable.playerpanamahit04
	    ,R.drawable.hiteffect01d1
	    ,R.drawable.hiteffect01d2
	    ,R.drawable.hiteffect01d3
	    ,R.drawable.hiteffect01o1
	    ,R.drawable.hiteffect01o2
	    ,R.drawable.hiteffect01o3
	    ,R.drawable.hiteffect01o4
	    ,R.drawable.hiteffect01o5
	    ,R.drawable.hiteffect02o1
	    ,R.drawable.hiteffect02o2
	    ,R.drawable.hiteffect02o3
	    ,R.drawable.hiteffect02o4
	    ,R.drawable.hiteffect02o5
	    ,R.drawable.hiteffect03o1
	    ,R.drawable.hiteffect03o2
	    ,R.drawable.hiteffect03o3
	    ,R.drawable.hiteffect03o4
	    ,R.drawable.hiteffect03o5
	    ,R.drawable.hiteffect03o6
	    ,R.drawable.hiteffect03o7
	    ,R.drawable.incident01
	    ,R.drawable.incident02
	    ,R.drawable.pitcheffect02d1
	    ,R.drawable.pitcheffect02d2	    
	    ,R.drawable.pitcheffect02o1
	    ,R.drawable.pitcheffect02o2
	    ,R.drawable.pitcheffect03o2
	    ,R.drawable.pitcheffect03o  
	    ,R.drawable.pitcherplate
	    ,R.drawable.gamebetask
	    ,R.drawable.gamewinreward
	    ,R.drawable.playernamejp03
	    ,R.drawable.playernamejp02
	    ,R.drawable.playernamejp01
	    ,R.drawable.playernamebra03
	    ,R.drawable.playernamebra02
	    ,R.drawable.playernamebra01
	    ,R.drawable.playernamekr03
	    ,R.drawable.playernamekr02
	    ,R.drawable.playernamekr01
	    ,R.drawable.playernamehl03	   
	    ,R.drawable.playernamehl02
	    ,R.drawable.playernamehl01
	    ,R.drawable.playernamenic03
	    ,R.drawable.playernamenic02
	    ,R.drawable.playernamenic01
	    ,R.drawable.playernamepa03
	    ,R.drawable.playernamepa02
	    ,R.drawable.playernamepa01
	    ,R.drawable.playernamecze02
	    ,R.drawable.playernamecze03
	    ,R.drawable.playernamecze01	   
	    ,R.drawable.playernametw03
	    ,R.drawable.playernametw02
	    ,R.drawable.playernametw01
	    ,R.drawable.effect_power
	    ,R.drawable.effect_fire
	    ,R.drawable.functionkey
	    ,R.drawable.instruction
	    ,R.drawable.touchinstruction01
	    ,R.drawable.touchinstruction02
	    ,R.drawable.touchinstruction03
	    ,R.drawable.touchinstruction04
	    ,R.drawable.touchinstruction05
	    ,R.drawable.touchinstruction06
	    ,R.drawable.hand2
	    ,R.drawable.pitchicon
	    ,R.drawable.hiticon
	     ,R.drawable.title
		 ,R.drawable.c01_homerun02
		 ,R.drawable.c01_homerun03
	};

	private void loadchangeimage(int iIndex)
	{

}
	
}
