package app.fsk;

import app.util4.Logger;
import java.util.Arrays;

/**
 * Byte array ring buffer that grows by one node when it is full.
 */
public class RingBuffer {
	public static Logger log = Logger.getInstance(RingBuffer.class);

	public RingNode head = new RingNode(0);
	/**
	 * With a single node the ring is circular, so the buffer is empty when readIndex equals
	 * writeIndex and count is zero, and full when they are equal and count is positive.
	 */
	public RingNode tail = head;
	public int writeIndex = 0;
	public int readIndex = 0;

	public int count = 0;
	// slot count, also the lock
	public SlotCount slots = new SlotCount(8);
	// partial slot read
	public int readOffset = 0;
	public int lastRead = 0;

	public static class RingNode {
		public int length = 0;
		public int index = 0;
		public RingNode next = null;
		public RingNode prev = null;
		public byte[] data = null;

		public RingNode() {
		}

		public static int getLength(RingNode ringNode) {
			return ringNode.length;
		}

		/**
		 * accessor for node data
		 */
		public byte[] getData() {
			return data;
		}

		/**
		 * accessor for node.next
		 */
		public RingNode getNext() {
			return next;
		}

		/**
		 * accessor for node.prev
		 */
		public RingNode getPrev() {
			return prev;
		}

		/**
		 * setter for node.next
		 */
		public void setNext(RingNode ringNode) {
			next = ringNode;
		}

		/**
		 * setter for node.prev
		 */
		public void setPrev(RingNode ringNode) {
			prev = ringNode;
		}

		/**
		 * copies bytes into the node data
		 */
		public boolean store(byte[] bytes) {
			return storeRange(bytes, 0, bytes.length);
		}

		public boolean storeRange(byte[] bytes, int offset, int length) {
			try {
				if (null == bytes || length > bytes.length - offset) {
					return false;
				}

				this.length = length;

				if (null == data || data.length < length) {
					data = new byte[this.length];
				}

				System.arraycopy(bytes, offset, data, 0, this.length);

				// Zeroes the part of a reused array past the new length.
				Arrays.fill(data, this.length, data.length, (byte) 0);

				return true;
			} catch(Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		/**
		 * construct node with index
		 */
		public RingNode(int index) {
			this.index = index;
		}

		/**
		 * construct node with pointers
		 */
		public RingNode(RingNode nextNode, RingNode prevNode) {
			next = nextNode;
			prev = prevNode;
		}

		public RingNode(byte[] bytes, RingNode nextNode, RingNode prevNode) {
			data = new byte[length = bytes.length];
			System.arraycopy(bytes, 0, data, 0, length);
			next = nextNode;
			prev = prevNode;
		}
	}

	public class SlotCount {
		public int count = 0;

		public SlotCount(int size) {
			count = size;
		}
	}

	/**
	 * demonstrate usage
	 */
	public static void main(String[] args) {
		RingBuffer ring = new RingBuffer();

		for (int k = 4; k <= 10; ++k) {
			byte[] b = new byte[k];
			for (int i = 0; i < k; ++i) {
				b[i] = (byte) i;
				System.out.print(b[i] + ",");
			}
			System.out.println();
			ring.offer(b);
		}

		System.out.println();

		byte[] bbb = new byte[100];
		while (!ring.isEmpty()) {
			int ringRead = ring.readInto(bbb);
			if (ringRead > 0) {
				System.out.println("length:" + ringRead);
				for (int i = 0; i < ringRead; ++i) {
					System.out.print(bbb[i] + ",");
				}
				System.out.println();
			}
		}
		System.out.println("end  :" + System.currentTimeMillis());

		System.out.println("================");
	}

	/**
	 * clear the buffer
	 */
	public void clear() {
		synchronized (slots) {
			count = 0;
			readIndex = writeIndex = 0;
			head = tail;
			readOffset = 0;
		}
	}

	/**
	 * @return true when no node is buffered
	 */
	public boolean isEmpty() {
		synchronized (slots) {
			return count <= 0;
		}
	}

	/**
	 * initialize the buffer
	 */
	private void initRing() {
		// Builds eight linked nodes, then moves tail back to the first node, so that head and tail
		// start together.
		tail.setNext(tail);
		tail.setPrev(tail);

		for (int i = 1; i < slots.count; ++i) {
			RingNode tmp = new RingNode(i);
			tmp.setNext(tail.getNext());
			tmp.setPrev(tail);
			tmp.getNext().setPrev(tmp);
			tail.setNext(tmp);
			tail = tmp;
		}

		tail = tail.getNext();
	}

	/**
	 * construct new buffer and initialize list
	 */
	public RingBuffer() {
		initRing();
	}

	/**
	 * Removes the head node and returns a copy of its unread bytes
	 */
	public byte[] poll() {
		synchronized (slots) {
			try {
				if (count <= 0) {
					return null;
				}
				// A partially read head node returns only its unread remainder.
				byte[] data = new byte[RingNode.getLength(head) - readOffset];

				System.arraycopy(head.getData(), readOffset, data, 0, data.length);
				head = head.getNext();
				++readIndex;
				readIndex %= slots.count;
				count--;
				readOffset = 0;
				return data;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	/**
	 * Append bytes to local tail.data
	 */
	public void offer(byte[] bytes) {
		offerRange(bytes, 0, bytes.length);
	}

	public void offerRange(byte[] bytes, int offset, int length) {
		synchronized (slots) {
			try {
				// Equal indices with a positive count means the ring is full. A new node is then
				// spliced in before the tail, and writeIndex is left unchanged.
				if (readIndex != writeIndex || count <= 0) {
					tail.storeRange(bytes, offset, length);
					tail = tail.getNext();
					++writeIndex;
					writeIndex %= slots.count;
				}
				else {
					// ring is full: insert a new node before the tail
					slots.count++;
					RingNode tmp = new RingNode(tail, tail.getPrev());
					tmp.storeRange(bytes, offset, length);
					tmp.getPrev().setNext(tmp);
					tail.setPrev(tmp);
				}
				count++;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * read() from RingBuffer into bytes. A node is consumed when readOffset
	 * reaches its length
	 * 
	 * @return Number of bytes read, or -1
	 */
	public int readInto(byte[] bytes) {
		return null == bytes ? -1 : readRange(bytes, 0, bytes.length);
	}

	public int readRange(byte[] bytes, int offset, int length) {
		if (null == bytes || length > bytes.length - offset) {
			return -1;
		}

		// Returns -1 when nothing was read.
		lastRead = -1;

		synchronized (slots) {
			int read = length;

			try {
				while (count > 0 && read > 0) {
					byte[] data = head.getData();
	
					// A copy is limited to what remains in the head node; the next loop asks for
					// the rest of the request.
					if (RingNode.getLength(head) - readOffset < read) {
						read = RingNode.getLength(head) - readOffset;
					}
					
					System.arraycopy(data, readOffset, bytes, offset, read);
	
					readOffset += read;
					if (readOffset == RingNode.getLength(head)) {
						readOffset = 0;
						count--;
						++readIndex;
						readIndex %= slots.count;
						head = head.getNext();
					}
	
					lastRead = (lastRead >= 0 ? lastRead : 0) + read;
					offset += read;
					read = length - lastRead;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
			return lastRead;
		}
	}

	/**
	 * @return count of buffered byte[] nodes
	 */
	public int size() {
		synchronized (slots) {
			return count;
		}
	}
}
